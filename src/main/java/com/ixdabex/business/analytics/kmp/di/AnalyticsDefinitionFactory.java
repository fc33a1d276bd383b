package com.ixdabex.business.analytics.kmp.di;

public final class AnalyticsDefinitionFactory {
    /**
     * Returns the same object it hands to module.a, so the caller and the module share one
     * instance.
     */
    public static org.koin.core.instance.c declareDefinition(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        org.koin.core.instance.c<?> instance = new org.koin.core.instance.c<>(definition);
        module.a(instance);
        return instance;
    }
}
