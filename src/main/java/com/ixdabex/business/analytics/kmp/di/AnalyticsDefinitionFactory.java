package com.ixdabex.business.analytics.kmp.di;

public final class AnalyticsDefinitionFactory {
    /**
     * Returns the same object it hands to module.indexPrimaryType, so the caller and the module
     * share one instance.
     */
    public static org.koin.core.instance.SingleInstanceFactory<?> declareDefinition(org.koin.core.definition.BeanDefinition<?> definition, org.koin.core.module.Module module) {
        org.koin.core.instance.SingleInstanceFactory<?> instance = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        module.indexPrimaryType(instance);
        return instance;
    }
}
