/*
 * Builds the CRM layer's objects from one CrmModule, the single source of context, contracts,
 * DAOs, Gson, config and analytics. The constructor links provider objects in dependency order and
 * keeps the ones that injectFcmService and anchorCallbacks hand out as DoubleCheck.lazy wrappers.
 * Every other method builds its result directly each time it is called, reading values through the
 * static provide methods or straight from appModule.contracts and null-checking them with
 * Preconditions. createProcessorHandlers, createEligibilityHandler, createCrmConfig and
 * createDbCleanupHelper are shared builders that several public methods call. The only state
 * shared between calls is appModule and the provider fields, so anything constructed with new is a
 * fresh instance per call.
 */
package com.valdano.crm.core.injection;

import android.content.Context;

import com.google.android.gms.measurement.internal.c0;
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.appandroid.bullhorn.api.BullhornApiProviders;
import com.valdano.crm.contract.DrawerNotifier;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.CrmAnalyticsFactory;
import com.valdano.crm.core.CrmCoreFactory;
import com.valdano.crm.core.DrawerNotificationAnalytics;
import com.valdano.crm.core.TemplateSupportResolver;
import com.valdano.crm.core.anchor.callbacks.FcmRegistrationHelperProvider;
import com.valdano.crm.core.anchor.callbacks.UserStateCallbacks;
import com.valdano.crm.core.anchor.callbacks.appinstruction.AppInstructionHandler;
import com.valdano.crm.core.datasource.bullhorn.BullhornSyncDataSource;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import com.valdano.crm.core.datasource.config.CRMNotificationsConfigProcessor;
import com.valdano.crm.core.datasource.db.CRMDBCleanupHelper;
import com.valdano.crm.core.datasource.fcm.PhonePeFirebaseMessagingService;
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelper;
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelperFactory;
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationManager;
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationProvider;
import com.valdano.crm.core.datasource.silentsync.ZencastSilentPnConsumer;
import com.valdano.crm.core.datasource.silentsync.ZencastSilentPnConsumerFactory;
import com.valdano.crm.core.dismissal.DismissalMutex;
import com.valdano.crm.core.impl.ConnectionPoolCleaner;
import com.valdano.crm.core.impl.ContractHolder;
import com.valdano.crm.core.impl.PlacementStateRecorder;
import com.valdano.crm.core.injection.module.AnalyticsProvider;
import com.valdano.crm.core.injection.module.SyncQueueDaoProvider;
import com.valdano.crm.core.injection.module.EventSinkProvider;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.ContractProvider;
import com.valdano.crm.core.injection.module.MarkerProvider;
import com.valdano.crm.core.injection.module.ConfigProvider;
import com.valdano.crm.core.injection.module.CrmModule;
import com.valdano.crm.core.injection.module.DrawerDaoProvider;
import com.valdano.crm.core.injection.module.DrawerNotifierProvider;
import com.valdano.crm.core.injection.module.GsonProvider;
import com.valdano.crm.core.injection.module.InboxPlacementDaoProvider;
import com.valdano.crm.core.injection.module.MessageDaoProvider;
import com.valdano.crm.core.injection.module.NullProvider;
import com.valdano.crm.core.injection.module.PlacementQueryDaoProvider;
import com.valdano.crm.core.injection.module.ConfigKeysProvider;
import com.valdano.crm.core.injection.module.FlagsProvider;
import com.valdano.crm.core.injection.module.PlacementDaoBaseProvider;
import com.valdano.crm.core.injection.module.DropPlacementDaoProvider;
import com.valdano.crm.core.killswitch.KillSwitchDependencies;
import com.valdano.crm.core.killswitch.KillSwitchFactory;
import com.valdano.crm.core.model.PlacementScope;
import com.valdano.crm.core.placement.PlacementDependencies;
import com.valdano.crm.core.placement.PlacementHandlerProvider;
import com.valdano.crm.core.placement.drawer.TenantCallbackHelper;
import com.valdano.crm.core.placement.drawer.TenantCallbackHelperProvider;
import com.valdano.crm.core.placement.drawer.ratelimit.EligibilityHandlerProvider;
import com.valdano.crm.core.placement.drawer.ratelimit.PNEligibilityHandler;
import com.valdano.crm.core.placement.drawer.ratelimit.PNRateLimitHelper;
import com.valdano.crm.core.placement.drawer.ratelimit.RateLimitHelperProvider;
import com.valdano.crm.core.processor.CrmProcessorContext;
import com.valdano.crm.core.processor.ZencastDataHandlerProvider;
import com.valdano.crm.core.processor.ZencastDataProcessor;
import com.valdano.crm.core.processor.handlers.ZencastDataDBHandler;
import com.valdano.crm.core.processor.handlers.ZencastDataDBHandlerFactory;
import com.valdano.crm.core.processor.handlers.ZencastDataPlacementHandler;
import com.valdano.crm.core.processor.handlers.ZencastDataPlacementHandlerFactory;
import com.valdano.crm.core.processor.handlers.ZencastDataSyncHandler;
import com.valdano.crm.core.processor.handlers.ZencastDataSyncHandlerFactory;
import com.valdano.crm.core.serialize.db.InboxSerializerFactory;
import com.valdano.crm.core.serialize.db.MessageDestinationConverter;
import com.valdano.crm.core.serialize.db.MessageMetaConverter;
import com.valdano.crm.core.serialize.db.MessagePropertiesConverter;
import com.valdano.crm.core.serialize.db.MessageSourceConverter;
import com.valdano.crm.core.serialize.db.MessageSerializerFactory;
import com.valdano.crm.core.serialize.db.PlacementSerializerFactory;
import com.valdano.crm.core.serialize.db.TopicSerializerFactory;
import com.valdano.crm.db.dao.DaoBaseMarker;
import com.valdano.crm.db.dao.DaoClearHelper;
import com.valdano.crm.db.dao.DropPlacementDao;
import com.valdano.crm.db.dao.InboxPlacementDao;
import com.valdano.crm.db.dao.MessageDao;
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao;
import com.valdano.crm.db.dao.PlacementDaoBase;
import com.valdano.crm.db.dao.PlacementQueryDao;
import com.valdano.crm.db.dao.SyncQueueDao;
import com.valdano.crm.db.dao.SyncWorkBase;
import com.valdano.kotlin.extension.lock.SingletonHolder;
import com.valdano.crm.contract.InfoProviders;
import dagger.internal.Preconditions;

/**
 * Each accessor either hands out lazy wrappers around the provider fields set once in the
 * constructor, or rebuilds its graph from appModule on every call; nothing built by the second
 * route is cached in this class.
 */
public final class DaggerCrmComponent implements CoreComponent {
    /**
     * Every builder method reads from this module, so a null context or contract on it surfaces as
     * a NullPointerException from the first Preconditions check that reads it.
     */
    public final CrmModule appModule;
    /**
     * The provider fields are kept because injectFcmService and anchorCallbacks wrap them after
     * construction; providers only needed while building the chain stay local to the constructor.
     */
    public final AnalyticsProvider analyticsProvider;
    public final FcmRegistrationHelperFactory fcmRegistrationHelperFactory;
    public final GsonProvider gsonProvider;
    public final ZencastDataHandlerProvider zencastDataHandlerProvider;
    public final MarkerProvider markerProvider;
    public final EventSinkProvider eventSinkProvider;
    /**
     * Handed to fcmTokenRefreshListener in injectFcmService; it is not used anywhere else here.
     */
    public final NullProvider nullProvider;
    public final FlagsProvider flagsProvider;

    /**
     * Each provider is built only from providers declared on earlier lines, so moving a line above
     * one of its inputs would reference a local before it is declared and fail to compile.
     */
    public DaggerCrmComponent(CrmModule appModule) {
        this.appModule = appModule;
        ContextProvider contextProvider = new ContextProvider(appModule);
        ConfigProvider configProvider = new ConfigProvider(appModule);
        this.analyticsProvider = new AnalyticsProvider(appModule);
        ContractProvider contractProvider = new ContractProvider(appModule);
        this.flagsProvider = new FlagsProvider(appModule);
        ConfigKeysProvider configKeysProvider = new ConfigKeysProvider(appModule);
        // The argument order here (context, flags, contract, config keys) matches the
        // FcmRegistrationManager that fcmRegistrationHelper builds directly from context,
        // primaryProvider, the network API and fallbackProvider.
        FcmRegistrationProvider fcmRegistrationProvider = new FcmRegistrationProvider(contextProvider, this.flagsProvider, contractProvider, configKeysProvider);
        this.fcmRegistrationHelperFactory = new FcmRegistrationHelperFactory(contextProvider, configProvider, this.analyticsProvider, contractProvider, fcmRegistrationProvider);
        this.gsonProvider = new GsonProvider(appModule);
        MessageDaoProvider messageDaoProvider = new MessageDaoProvider(appModule);
        // The four serializer factories share gsonProvider; in createProcessorHandlers the same
        // four slots are filled by MessageSourceConverter, MessageDestinationConverter,
        // MessagePropertiesConverter and MessageMetaConverter, in that order.
        TopicSerializerFactory topicSerializerFactory = new TopicSerializerFactory(this.gsonProvider);
        MessageSerializerFactory messageSerializerFactory = new MessageSerializerFactory(this.gsonProvider);
        InboxSerializerFactory inboxSerializerProvider = new InboxSerializerFactory(this.gsonProvider);
        PlacementSerializerFactory placementSerializerFactory = new PlacementSerializerFactory(this.gsonProvider);
        // The argument order matches the ZencastDataDBHandler constructor call in
        // createProcessorHandlers, so a change to one path's inputs should be mirrored in the
        // other.
        ZencastDataDBHandlerFactory zencastDataDBHandlerFactory = new ZencastDataDBHandlerFactory(contextProvider, this.gsonProvider, messageDaoProvider, topicSerializerFactory, messageSerializerFactory, inboxSerializerProvider, placementSerializerFactory, contractProvider, this.analyticsProvider);
        SyncQueueDaoProvider syncQueueDaoProvider = new SyncQueueDaoProvider(appModule);
        DrawerDaoProvider drawerDaoProvider = new DrawerDaoProvider(appModule);
        // Takes the same five inputs, in the same order, as the KillSwitchDependencies built in
        // appInstructionCallbacks and createProcessorHandlers.
        KillSwitchFactory killSwitchFactory = new KillSwitchFactory(syncQueueDaoProvider, messageDaoProvider, drawerDaoProvider, contextProvider, this.analyticsProvider);
        PlacementQueryDaoProvider placementQueryDaoProvider = new PlacementQueryDaoProvider(appModule);
        DrawerNotifierProvider drawerNotifierProvider = new DrawerNotifierProvider(appModule);
        // Mirrors the ZencastSilentPnConsumer built in createProcessorHandlers: Gson, kill-switch
        // inputs, drawer DAO, placement query DAO and drawer notifier, though the notifier sits
        // last here and second there.
        ZencastSilentPnConsumerFactory silentPnConsumerFactory = new ZencastSilentPnConsumerFactory(this.gsonProvider, killSwitchFactory, drawerDaoProvider, placementQueryDaoProvider, drawerNotifierProvider);
        ZencastDataSyncHandlerFactory zencastDataSyncHandlerFactory = new ZencastDataSyncHandlerFactory(contextProvider, this.gsonProvider, silentPnConsumerFactory, drawerNotifierProvider);
        InboxPlacementDaoProvider inboxPlacementDaoProvider = new InboxPlacementDaoProvider(appModule);
        CrmCoreFactory crmCoreFactory = new CrmCoreFactory(contextProvider, this.gsonProvider);
        DropPlacementDaoProvider dropPlacementDaoProvider = new DropPlacementDaoProvider(appModule);
        PlacementDaoBaseProvider placementDaoBaseProvider = new PlacementDaoBaseProvider(appModule);
        RateLimitHelperProvider rateLimitHelperProvider = new RateLimitHelperProvider(configProvider, contractProvider);
        CrmAnalyticsFactory crmAnalyticsFactory = new CrmAnalyticsFactory(this.analyticsProvider);
        TenantCallbackHelperProvider tenantCallbackHelperProvider = new TenantCallbackHelperProvider(contextProvider);
        // Parallels createEligibilityHandler: config, Gson, placement query DAO, rate limit
        // helper, notification analytics, contract and tenant callback helper, with
        // crmAnalyticsFactory in the analytics slot.
        EligibilityHandlerProvider eligibilityHandlerProvider = new EligibilityHandlerProvider(configProvider, this.gsonProvider, placementQueryDaoProvider, rateLimitHelperProvider, crmAnalyticsFactory, contractProvider, tenantCallbackHelperProvider);
        // Lines up with the PlacementDependencies arguments in createProcessorHandlers;
        // crmCoreFactory takes the slot filled there by TemplateSupportResolver (both built from
        // context and Gson), and crmAnalyticsFactory the slot of DrawerNotificationAnalytics.
        PlacementHandlerProvider placementHandlerProvider = new PlacementHandlerProvider(contextProvider, this.gsonProvider, configProvider, inboxPlacementDaoProvider, crmCoreFactory, drawerDaoProvider, placementQueryDaoProvider, dropPlacementDaoProvider, placementDaoBaseProvider, rateLimitHelperProvider, this.analyticsProvider, crmAnalyticsFactory, eligibilityHandlerProvider, contractProvider, drawerNotifierProvider);
        ZencastDataPlacementHandlerFactory placementHandlerFactory = new ZencastDataPlacementHandlerFactory(placementHandlerProvider);
        // Top of the provider chain: DB, sync and placement factories in the same order that
        // ZencastDataProcessor takes its three handlers in createProcessorHandlers.
        this.zencastDataHandlerProvider = new ZencastDataHandlerProvider(zencastDataDBHandlerFactory, zencastDataSyncHandlerFactory, placementHandlerFactory);
        this.markerProvider = new MarkerProvider(appModule);
        this.eventSinkProvider = new EventSinkProvider(appModule);
        this.nullProvider = new NullProvider(appModule);
    }

    /**
     * Builds a new PNEligibilityHandler on each call; createProcessorHandlers calls this too, so
     * every processor gets its own handler and its own rate limit helper.
     */
    public final PNEligibilityHandler createEligibilityHandler() {
        CrmModule crmModule = this.appModule;
        CRMConfigProvider configProvider = ConfigProvider.provideConfig(crmModule);
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        PlacementQueryDao placementQueryDao = PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        // Config is fetched a second time for the rate limit helper, and the network API is
        // obtained once through ContractProvider for the helper and again from contracts for the
        // handler itself.
        CRMConfigProvider configProvider2 = ConfigProvider.provideConfig(crmModule);
        NetworkApi contract = ContractProvider.provideContract(crmModule);
        PNRateLimitHelper rateLimitHelper = new PNRateLimitHelper(configProvider2, contract);
        // createCrmConfig returns a fresh DrawerNotificationAnalytics, so this handler does not
        // share its analytics wrapper with any other builder's result.
        DrawerNotificationAnalytics notificationAnalytics = createCrmConfig();
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        // checkNotNullFromProvides throws a NullPointerException when the contract returns null,
        // so a missing network API fails here during construction instead of later inside the
        // handler.
        Preconditions.checkNotNullFromProvides(networkApi);
        Context context = crmModule.context;
        Preconditions.checkNotNullFromProvides(context);
        // Built straight from the context, the same single input TenantCallbackHelperProvider
        // receives in the constructor.
        TenantCallbackHelper tenantCallbackHelper = new TenantCallbackHelper(context);
        return new PNEligibilityHandler(configProvider, gson, placementQueryDao, rateLimitHelper, notificationAnalytics, networkApi, tenantCallbackHelper);
    }

    @Override
    public final CRMNotificationsConfigProcessor configStore() {
        // Returns a new processor on each call, wrapping whatever config provideConfig supplies
        // for this module.
        return new CRMNotificationsConfigProcessor(ConfigProvider.provideConfig(this.appModule));
    }

    @Override
    public final FcmRegistrationHelperProvider anchorCallbacks() {
        createEligibilityHandler();
        CrmModule crmModule = this.appModule;
        DrawerNotifierProvider.provideDrawerNotifier(crmModule);
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getNetworkApi());
        DrawerDaoProvider.provideDrawerDao(crmModule);
        ConfigProvider.provideConfig(crmModule);
        ContractProvider.provideContract(crmModule);
        createCrmConfig();
        GsonProvider.provideGson(crmModule);
        initDismissalHandling();
        initDismissalHandling();
        // The Lazy resolves the factory on its first get() and returns that same result on later
        // gets, so one helper provider yields one FcmRegistrationHelper however often it is read.
        FcmRegistrationHelperProvider helperProvider = new FcmRegistrationHelperProvider();
        // Shares fcmRegistrationHelperFactory with injectFcmService, so both see the same factory instance.
        helperProvider.provider = dagger.internal.DoubleCheck.lazy(this.fcmRegistrationHelperFactory);
        return helperProvider;
    }

    @Override
    public final FcmRegistrationHelper fcmRegistrationHelper() {
        CrmModule crmModule = this.appModule;
        Context context = crmModule.context;
        Preconditions.checkNotNullFromProvides(context);
        CRMConfigProvider configProvider = ConfigProvider.provideConfig(crmModule);
        AnalyticsTracker analyticsTracker = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi);
        Context context2 = crmModule.context;
        Preconditions.checkNotNullFromProvides(context2);
        // The manager takes its inputs as context, primaryProvider (an InfoProviders.Flags),
        // network API, then fallbackProvider (an InfoProviders.ConfigKeys); keep this order when
        // changing either provider.
        InfoProviders.Flags primaryProvider = crmModule.contracts.getInfoProviders().primaryProvider();
        NetworkApi networkApi2 = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi2);
        InfoProviders.ConfigKeys fallbackProvider = crmModule.contracts.getInfoProviders().fallbackProvider();
        FcmRegistrationManager fcmRegistrationManager = new FcmRegistrationManager(context2, primaryProvider, networkApi2, fallbackProvider);
        return new FcmRegistrationHelper(context, configProvider, analyticsTracker, networkApi, fcmRegistrationManager);
    }

    @Override
    public final ContractHolder contractHolder() {
        CrmModule crmModule = this.appModule;
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        DaoClearHelper daoClearHelper = crmModule.contracts.getDaoProvider().getDaoClearHelper();
        Preconditions.checkNotNullFromProvides(daoClearHelper);
        DropPlacementDao dropPlacementDao = crmModule.contracts.getDaoProvider().getDropPlacementDao();
        Preconditions.checkNotNullFromProvides(dropPlacementDao);
        PlacementDaoBase placementDaoBase = crmModule.contracts.getDaoProvider().getPlacementDaoBase();
        Preconditions.checkNotNullFromProvides(placementDaoBase);
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi);
        return new ContractHolder(gson, daoClearHelper, dropPlacementDao, placementDaoBase, networkApi);
    }

    @Override
    public final void injectFcmService(PhonePeFirebaseMessagingService msgService) {
        msgService.analyticsContract = dagger.internal.DoubleCheck.lazy(this.analyticsProvider);
        msgService.gson = dagger.internal.DoubleCheck.lazy(this.gsonProvider);
        // The service receives the processor built through the constructor's provider chain, while
        // processor() and injectBullhornSource build theirs through createProcessorHandlers.
        msgService.zencastDataProcessorApi = dagger.internal.DoubleCheck.lazy(this.zencastDataHandlerProvider);
        msgService.fcmRegistrationHelper = dagger.internal.DoubleCheck.lazy(this.fcmRegistrationHelperFactory);
        // Field names and provider names do not line up by kind: appInfoProvider gets
        // MarkerProvider, userInfoProvider gets FlagsProvider, fcmDataListener gets
        // EventSinkProvider. This pairing is the wiring, so keep it when renaming either side.
        msgService.appInfoProvider = dagger.internal.DoubleCheck.lazy(this.markerProvider);
        msgService.userInfoProvider = dagger.internal.DoubleCheck.lazy(this.flagsProvider);
        msgService.fcmDataListener = dagger.internal.DoubleCheck.lazy(this.eventSinkProvider);
        msgService.fcmTokenRefreshListener = dagger.internal.DoubleCheck.lazy(this.nullProvider);
    }

    @Override
    public final AppInstructionHandler appInstructionCallbacks() {
        CrmModule crmModule = this.appModule;
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        NotificationDrawerPlacementDao drawerDao = DrawerDaoProvider.provideDrawerDao(crmModule);
        PlacementQueryDao placementQueryDao = PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        SyncQueueDao syncQueueDao = crmModule.contracts.getDaoProvider().getSyncQueueDao();
        Preconditions.checkNotNullFromProvides(syncQueueDao);
        MessageDao messageDao = MessageDaoProvider.provideMessageDao(crmModule);
        NotificationDrawerPlacementDao drawerDao2 = DrawerDaoProvider.provideDrawerDao(crmModule);
        Context context = crmModule.context;
        Preconditions.checkNotNullFromProvides(context);
        AnalyticsTracker analyticsTracker = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        KillSwitchDependencies killSwitchDependencies = new KillSwitchDependencies(syncQueueDao, messageDao, drawerDao2, context, analyticsTracker);
        DrawerNotifier drawerNotifier = crmModule.contracts.getDrawerNotifier();
        Preconditions.checkNotNullFromProvides(drawerNotifier);
        // The argument order (Gson, drawer notifier, kill-switch inputs, drawer DAO, placement
        // query DAO) is the same as the ZencastSilentPnConsumer built in createProcessorHandlers.
        return new AppInstructionHandler(gson, drawerNotifier, killSwitchDependencies, drawerDao, placementQueryDao);
    }

    /**
     * Returns nothing; calling it reads the mutex from DismissalMutex, null-checks context,
     * network API and drawer notifier, and builds analytics and a DB cleanup helper, so it throws
     * under the same null conditions as createDbCleanupHelper.
     */
    public final void initDismissalHandling() {
        Object mutex = DismissalMutex.INSTANCE.getMutex();
        CrmModule crmModule = this.appModule;
        Preconditions.checkNotNullFromProvides(crmModule.context);
        GsonProvider.provideGson(crmModule);
        PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getNetworkApi());
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getDrawerNotifier());
        createCrmConfig();
        createDbCleanupHelper();
    }

    /**
     * Wraps the module's analytics in a new DrawerNotificationAnalytics; createEligibilityHandler,
     * createDbCleanupHelper and createProcessorHandlers call it, and each call produces its own
     * instance.
     */
    public final DrawerNotificationAnalytics createCrmConfig() {
        return new DrawerNotificationAnalytics(AnalyticsProvider.provideAnalytics(this.appModule));
    }

    @Override
    public final void injectBullhornSource(BullhornSyncDataSource bullhornSyncDataSource) {
        CrmModule crmModule = this.appModule;
        Preconditions.checkNotNullFromProvides(crmModule.context);
        bullhornSyncDataSource.preferences = ConfigProvider.provideConfig(crmModule).preferences;
        // provideBullhorn is called once, so the sync API and the polling provider come from the
        // same BullhornApiProviders instance.
        BullhornApiProviders bullhornApiProviders = crmModule.provideBullhorn();
        bullhornSyncDataSource.syncApi = bullhornApiProviders.getBullhornSyncApiContract();
        bullhornSyncDataSource.pollingApi = bullhornApiProviders.getSyncPollingProvider();
        bullhornApiProviders.getMessageProviderApiContract();
        bullhornApiProviders.getTopicApiContract();
        Preconditions.checkNotNullFromProvides(crmModule.context);
        bullhornSyncDataSource.gson = GsonProvider.provideGson(crmModule);
        // A newly built ZencastDataProcessor, separate from the one the FCM service gets through
        // its lazy field.
        bullhornSyncDataSource.processor = createProcessorHandlers();
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getAnalyticsTracker());
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getDaoProvider().getSyncWorkBase());
        GsonProvider.provideGson(crmModule);
        GsonProvider.provideGson(crmModule);
        AnalyticsTracker analyticsTracker = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        // The tracker is null-checked just before assignment, so analytics is never left null
        // unless an earlier step threw first.
        bullhornSyncDataSource.analytics = analyticsTracker;
    }

    @Override
    public final ConnectionPoolCleaner connectionPool() {
        CrmModule crmModule = this.appModule;
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        SingletonHolder<BullhornSyncDataSource, Context> singletonHolder = BullhornSyncDataSource.Companion.getHolder();
        Context context = crmModule.context;
        // getInstance is called twice with the same context, and the two results fill separate
        // constructor slots, the second and the last.
        BullhornSyncDataSource bullhornSyncManager = singletonHolder.getInstance(context);
        Preconditions.checkNotNullFromProvides(bullhornSyncManager);
        DaoClearHelper daoClearHelper = crmModule.contracts.getDaoProvider().getDaoClearHelper();
        Preconditions.checkNotNullFromProvides(daoClearHelper);
        DaoBaseMarker daoBaseMarker = crmModule.contracts.getDaoProvider().getDaoBaseMarker();
        Preconditions.checkNotNullFromProvides(daoBaseMarker);
        InboxPlacementDao inboxPlacementDao = crmModule.contracts.getDaoProvider().getInboxPlacementDao();
        Preconditions.checkNotNullFromProvides(inboxPlacementDao);
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi);
        CRMConfigProvider configProvider = ConfigProvider.provideConfig(crmModule);
        BullhornSyncDataSource bullhornSyncManager2 = singletonHolder.getInstance(context);
        Preconditions.checkNotNullFromProvides(bullhornSyncManager2);
        return new ConnectionPoolCleaner(gson, bullhornSyncManager, daoClearHelper, inboxPlacementDao, daoBaseMarker, networkApi, configProvider, bullhornSyncManager2);
    }

    /**
     * Collects fourteen inputs in constructor order; TemplateSupportResolver is built from its own
     * reads of context and Gson, and the notification analytics from createCrmConfig.
     */
    public final CRMDBCleanupHelper createDbCleanupHelper() {
        CrmModule crmModule = this.appModule;
        Context context = crmModule.context;
        Preconditions.checkNotNullFromProvides(context);
        CRMConfigProvider configProvider = ConfigProvider.provideConfig(crmModule);
        DaoClearHelper daoClearHelper = crmModule.contracts.getDaoProvider().getDaoClearHelper();
        Preconditions.checkNotNullFromProvides(daoClearHelper);
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        MessageDao messageDao = MessageDaoProvider.provideMessageDao(crmModule);
        NotificationDrawerPlacementDao drawerDao = DrawerDaoProvider.provideDrawerDao(crmModule);
        DropPlacementDao dropPlacementDao = crmModule.contracts.getDaoProvider().getDropPlacementDao();
        Preconditions.checkNotNullFromProvides(dropPlacementDao);
        PlacementQueryDao placementQueryDao = PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        InboxPlacementDao inboxPlacementDao = crmModule.contracts.getDaoProvider().getInboxPlacementDao();
        Preconditions.checkNotNullFromProvides(inboxPlacementDao);
        SyncQueueDao syncQueueDao = crmModule.contracts.getDaoProvider().getSyncQueueDao();
        Preconditions.checkNotNullFromProvides(syncQueueDao);
        SyncWorkBase syncWorkBase = crmModule.contracts.getDaoProvider().getSyncWorkBase();
        Preconditions.checkNotNullFromProvides(syncWorkBase);
        Context context2 = crmModule.context;
        Preconditions.checkNotNullFromProvides(context2);
        com.google.gson.Gson gson2 = GsonProvider.provideGson(crmModule);
        TemplateSupportResolver templateSupportResolver = new TemplateSupportResolver(context2, gson2);
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi);
        DrawerNotificationAnalytics notificationAnalytics = createCrmConfig();
        return new CRMDBCleanupHelper(context, configProvider, daoClearHelper, gson, messageDao, drawerDao, dropPlacementDao, placementQueryDao, inboxPlacementDao, syncQueueDao, syncWorkBase, templateSupportResolver, networkApi, notificationAnalytics);
    }

    @Override
    public final PlacementStateRecorder placementStateRecorder() {
        return new PlacementStateRecorder(this.appModule.contracts.getDaoProvider().getNotificationDrawerPlacementDao());
    }

    @Override
    public final c0 eventLogger() {
        CrmModule crmModule = this.appModule;
        Preconditions.checkNotNullFromProvides(crmModule.context);
        createProcessorHandlers();
        ContractProvider.provideContract(crmModule);
        MessageDaoProvider.provideMessageDao(crmModule);
        ConfigProvider.provideConfig(crmModule);
        // Builds a two-element list holding the INBOX and DRAWER scope names, in that order.
        kotlin.collections.CollectionsKt.listOf(new String[]{PlacementScope.INBOX.name(), PlacementScope.DRAWER.name()});
        ContractProvider.provideContract(crmModule);
        createProcessorHandlers();
        ContractProvider.provideContract(crmModule);
        MessageDaoProvider.provideMessageDao(crmModule);
        ConfigProvider.provideConfig(crmModule);
        kotlin.collections.CollectionsKt.listOf(new String[]{PlacementScope.INBOX.name(), PlacementScope.DRAWER.name()});
        ContractProvider.provideContract(crmModule);
        MessageDaoProvider.provideMessageDao(crmModule);
        MessageDaoProvider.provideMessageDao(crmModule);
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getDaoProvider().getDaoBaseMarker());
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getDaoProvider().getPlacementDaoBase());
        Preconditions.checkNotNullFromProvides(crmModule.contracts.getNetworkApi());
        return new c0();
    }

    /**
     * Builds the three handlers in order (DB, sync, placement) and combines them; every dependency
     * is fetched anew for each handler, and Gson is requested nine times in one call.
     */
    public final ZencastDataProcessor createProcessorHandlers() {
        CrmModule crmModule = this.appModule;
        Context context = crmModule.context;
        Preconditions.checkNotNullFromProvides(context);
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        MessageDao messageDao = MessageDaoProvider.provideMessageDao(crmModule);
        com.google.gson.Gson gson2 = GsonProvider.provideGson(crmModule);
        MessageSourceConverter topicSerializer = new MessageSourceConverter(gson2);
        com.google.gson.Gson gson3 = GsonProvider.provideGson(crmModule);
        MessageDestinationConverter messageSerializer = new MessageDestinationConverter(gson3);
        com.google.gson.Gson gson4 = GsonProvider.provideGson(crmModule);
        MessagePropertiesConverter inboxSerializer = new MessagePropertiesConverter(gson4);
        com.google.gson.Gson gson5 = GsonProvider.provideGson(crmModule);
        MessageMetaConverter placementSerializer = new MessageMetaConverter(gson5);
        NetworkApi networkApi = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi);
        AnalyticsTracker analyticsTracker = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        // The four converters fill the same slots as the serializer factories passed to
        // ZencastDataDBHandlerFactory in the constructor.
        ZencastDataDBHandler dbHandler = new ZencastDataDBHandler(context, gson, messageDao, topicSerializer, messageSerializer, inboxSerializer, placementSerializer, networkApi, analyticsTracker);
        Context context2 = crmModule.context;
        Preconditions.checkNotNullFromProvides(context2);
        com.google.gson.Gson gson6 = GsonProvider.provideGson(crmModule);
        com.google.gson.Gson gson7 = GsonProvider.provideGson(crmModule);
        SyncQueueDao syncQueueDao = crmModule.contracts.getDaoProvider().getSyncQueueDao();
        Preconditions.checkNotNullFromProvides(syncQueueDao);
        MessageDao messageDao2 = MessageDaoProvider.provideMessageDao(crmModule);
        NotificationDrawerPlacementDao drawerDao = DrawerDaoProvider.provideDrawerDao(crmModule);
        Context context3 = crmModule.context;
        Preconditions.checkNotNullFromProvides(context3);
        AnalyticsTracker analyticsTracker2 = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker2);
        // These kill-switch inputs are used only by the silent consumer built next.
        KillSwitchDependencies killSwitchDependencies = new KillSwitchDependencies(syncQueueDao, messageDao2, drawerDao, context3, analyticsTracker2);
        NotificationDrawerPlacementDao drawerDao2 = DrawerDaoProvider.provideDrawerDao(crmModule);
        PlacementQueryDao placementQueryDao = PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        DrawerNotifier drawerNotifier = crmModule.contracts.getDrawerNotifier();
        Preconditions.checkNotNullFromProvides(drawerNotifier);
        // The silent consumer takes gson7 while the sync handler below takes gson6; each comes
        // from its own provideGson call.
        ZencastSilentPnConsumer silentPnConsumer = new ZencastSilentPnConsumer(gson7, drawerNotifier, killSwitchDependencies, drawerDao2, placementQueryDao);
        DrawerNotifier drawerNotifier2 = crmModule.contracts.getDrawerNotifier();
        Preconditions.checkNotNullFromProvides(drawerNotifier2);
        // The sync handler wraps the silent consumer built above, together with a second drawer
        // notifier read.
        ZencastDataSyncHandler syncHandler = new ZencastDataSyncHandler(context2, gson6, silentPnConsumer, drawerNotifier2);
        Object placementMutex = PlacementDependencies.placementMutex;
        // context2 is checked again here because it is reused as the context for
        // PlacementDependencies.
        Preconditions.checkNotNullFromProvides(context2);
        com.google.gson.Gson gson8 = GsonProvider.provideGson(crmModule);
        CRMConfigProvider configProvider = ConfigProvider.provideConfig(crmModule);
        InboxPlacementDao inboxPlacementDao = crmModule.contracts.getDaoProvider().getInboxPlacementDao();
        Preconditions.checkNotNullFromProvides(inboxPlacementDao);
        Context context4 = crmModule.context;
        Preconditions.checkNotNullFromProvides(context4);
        com.google.gson.Gson gson9 = GsonProvider.provideGson(crmModule);
        TemplateSupportResolver templateSupportResolver = new TemplateSupportResolver(context4, gson9);
        NotificationDrawerPlacementDao drawerDao3 = DrawerDaoProvider.provideDrawerDao(crmModule);
        PlacementQueryDao placementQueryDao2 = PlacementQueryDaoProvider.providePlacementQueryDao(crmModule);
        DropPlacementDao dropPlacementDao = crmModule.contracts.getDaoProvider().getDropPlacementDao();
        Preconditions.checkNotNullFromProvides(dropPlacementDao);
        PlacementDaoBase placementDaoBase = crmModule.contracts.getDaoProvider().getPlacementDaoBase();
        Preconditions.checkNotNullFromProvides(placementDaoBase);
        CRMConfigProvider configProvider2 = ConfigProvider.provideConfig(crmModule);
        NetworkApi contract = ContractProvider.provideContract(crmModule);
        // This rate limit helper goes straight into PlacementDependencies, and
        // createEligibilityHandler below builds another, so one processor holds two
        // PNRateLimitHelper instances.
        PNRateLimitHelper rateLimitHelper = new PNRateLimitHelper(configProvider2, contract);
        AnalyticsTracker analyticsTracker3 = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker3);
        DrawerNotificationAnalytics notificationAnalytics = createCrmConfig();
        // Builds a separate eligibility handler with its own config, Gson, DAO and analytics
        // reads; nothing from the locals above is shared with it.
        PNEligibilityHandler eligibilityHandler = createEligibilityHandler();
        NetworkApi networkApi2 = crmModule.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(networkApi2);
        DrawerNotifier drawerNotifier3 = crmModule.contracts.getDrawerNotifier();
        Preconditions.checkNotNullFromProvides(drawerNotifier3);
        // The argument order matches PlacementHandlerProvider in the constructor, so adding a
        // dependency needs both call sites changed to stay in step.
        PlacementDependencies placementDependencies = new PlacementDependencies(context2, gson8, configProvider, inboxPlacementDao, templateSupportResolver, drawerDao3, placementQueryDao2, dropPlacementDao, placementDaoBase, rateLimitHelper, analyticsTracker3, notificationAnalytics, eligibilityHandler, networkApi2, drawerNotifier3);
        ZencastDataPlacementHandler placementHandler = new ZencastDataPlacementHandler(placementDependencies);
        // The same DB, sync, placement order that ZencastDataHandlerProvider takes its three
        // factories in.
        return new ZencastDataProcessor(dbHandler, syncHandler, placementHandler);
    }

    @Override
    public final CrmProcessorContext processor() {
        CrmModule crmModule = this.appModule;
        com.google.gson.Gson gson = GsonProvider.provideGson(crmModule);
        AnalyticsTracker analyticsTracker = crmModule.contracts.getAnalyticsTracker();
        Preconditions.checkNotNullFromProvides(analyticsTracker);
        InfoProviders.Marker secondaryProvider = crmModule.contracts.getInfoProviders().secondaryProvider();
        ZencastDataProcessor zencastDataProcessor = createProcessorHandlers();
        return new CrmProcessorContext(gson, analyticsTracker, secondaryProvider, zencastDataProcessor);
    }

    /**
     * Both builders read and null-check their own dependencies, so a missing context, contract or
     * DAO throws NullPointerException before UserStateCallbacks is constructed.
     */
    @Override
    public final UserStateCallbacks userState() {
        // Both helpers are newly built here, not the shared fcmRegistrationHelperFactory instance used by
        // the FCM service.
        return new UserStateCallbacks(fcmRegistrationHelper(), createDbCleanupHelper());
    }
}
