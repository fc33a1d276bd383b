/*
 * Builds the catalog Koin module once, from catalogModuleDeclaration, when this object is first
 * used.
 */
package com.ixdabex.business.catalog.cmp.di

import org.koin.dsl.module

object CatalogDiModuleHolder {
    val module = module(moduleDeclaration = catalogModuleDeclaration)
}
