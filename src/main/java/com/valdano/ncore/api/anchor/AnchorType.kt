/*
 * Lists the anchor kinds, each with the string code that DynamicAnchorFactory uses as its registry
 * key.
 */
package com.valdano.ncore.api.anchor

/**
 * customResolver defaults to false, and only Sync and AppInstruction set it true; all codes are
 * distinct, so each type gets its own registry bucket.
 */
enum class AnchorType(val code: String, val customResolver: Boolean = false) {
    Network("network"),
    Bullhorn("bullhorn"),
    Sync("sync", true),
    PhonePeApplicationState("phonePeApplicationState"),
    /**
     * The code is spelled differently from the entry name, so lookups must go by code rather than
     * by name.
     */
    SerialisationAdapter("serializationAdapter"),
    PhonePeProvider("phonePeProvider"),
    UserStateAnchor("userState"),
    GenericAnchor("generic"),
    NetworkRequest("networkRequest"),
    PushNotificationAnchor("pushNotification"),
    AppUpgrade("appUpgrade"),
    Vault("vault"),
    Eleven("eleven"),
    ConfigProcessorAnchor("configProcessor"),
    ServiceabilityAnchor("serviceability"),
    KillSwitchAnchor("killSwitch"),
    EdgeProcessorAnchor("edgeJSProcessor"),
    DataproviderAnchor("dataprovider"),
    UseCaseDataAnchor("useCaseData"),
    ActivityLoggerAnchor("activityLogger"),
    FeedbackEventTransformerAnchor("feedbackEventTransformer"),
    AppInstruction("appInstruction", true),
    Hurdle("hurdle"),
    ZencastNotificationAnchor("zencastNotification"),
    TransactionEntityProcessorAnchor("transactionEntityProcessor"),
    CrayonEntityProcessorAnchor("crayonEntityProcessor"),
    TransactionSearchAnchor("transactionSearchProcessor"),
}
