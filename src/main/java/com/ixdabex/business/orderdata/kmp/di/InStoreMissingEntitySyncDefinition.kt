package com.ixdabex.business.orderdata.kmp.di
