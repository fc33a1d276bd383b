/*
 * Stub server: a stand-in for every backend the app talks to, for the start command and the tests.
 * One HTTP server on loopback (port 0 picks a free port, read it from [StubServer.port]); its state
 * lives in memory, seeded from stubs/server/seed.json, and every answer is computed from that state.
 * Login is a plain sign-in stand-in: an OTP is issued per phone number, logged, readable through
 * [StubServer.otpFor], and only that OTP is accepted. POST /stub/orders adds an incoming order.
 * Point the app at it with NetworkHostOverride (scheme "http", host "127.0.0.1", port [StubServer.port]).
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

class StubServer(seed: String = defaultSeed()) {

    private class Call(val method: String, val query: Map<String, List<String>>, val body: JsonElement, val path: List<String>)
    private class Reply(val status: Int, val body: JsonElement, val html: String? = null)
    private class Route(val method: String, val path: Regex, val handle: (Call) -> Reply)

    private class Order(
        val id: String, val createdAt: Long, var state: String, var fulfilment: String, val buyer: JsonObject,
        var totalItems: Double, var totalPrice: Int, var updatedAt: Long, var version: Int = 1,
        var acceptedAt: Long? = null, var packedAt: Long? = null, var deliveredAt: Long? = null, var invoiceId: String? = null,
        val items: MutableMap<String, Pair<String, Int>> = LinkedHashMap(), // itemId -> (listingId, units)
    )

    private class Product(
        var unitId: String, val listingId: String, var name: String, var brand: String?, var measurement: String?,
        var mrp: Int, var price: Int, stock: Int, var active: Boolean, val barcode: String?, val categories: List<String>,
        var updatedAt: Long, var version: Int = 1, var sku: String? = null, var tax: JsonElement? = null,
    ) {
        /** Sellable batches; the first is the listing's own, and the stock is their sum. */
        val batches = mutableListOf(Batch("SB-$listingId", mrp, price, stock.toDouble()))
        var stock: Int
            get() = batches.sumOf { it.quantity }.toInt()
            set(v) { batches[0].quantity += v - stock }
    }

    private class Batch(val id: String, var mrp: Int, var price: Int, var quantity: Double, var expiry: Long? = null,
        val inwards: MutableList<JsonObject> = ArrayList())

    private class Checkout(val id: String, val version: Int, val lines: List<Triple<String, Double, Double>>, val total: Double, val phone: String?,
        val discount: Double = 0.0) // lines: listingId, units, unit selling price in paise; total and discount in rupees
    private class InStoreOrder(val id: String, val createdAt: Long, var updatedAt: Long, var total: Double, var state: String, val phone: String?,
        val items: List<InStoreItem> = emptyList(), val discount: Double = 0.0, val entities: MutableList<JsonObject> = ArrayList())
    private class InStoreItem(val id: String, val listingId: String, val name: String, val mrp: Int, val price: Double, var units: Double,
        val audits: MutableList<JsonObject> = ArrayList())
    private class Dispute(
        val id: String, val orderId: String, val type: String, var state: String, val status: String?, val raisedAt: Long,
        val expectedAt: Long?, var updatedAt: Long, var resolvedAt: Long? = null,
        val actions: MutableList<JsonObject> = ArrayList(), // seller action and resolution views
        var operation: String? = null, val history: MutableList<JsonObject> = ArrayList(), // last issue operation and all so far
    )

    private val json = Json { ignoreUnknownKeys = true }
    private val seedJson = json.parseToJsonElement(seed).jsonObject
    private val user = seedJson.o("user")
    private val business = seedJson.o("business")
    private var store = seedJson.o("store")
    private var chimera = seedJson.o("chimera")
    private val otps = HashMap<String, String>()          // phone -> otp
    val docs = HashMap<String, Int>()                      // uploaded docRefId -> bytes received
    val orderPhotos = HashMap<String, MutableList<JsonObject>>() // order photos: order id -> its image-tag actions
    private val loginTokens = HashMap<String, String>()   // initiate token -> phone
    private var clock = 0L
    private var counter = 0
    private val orders = LinkedHashMap<String, Order>()
    private val products = ArrayList<Product>()
    private val inStore = LinkedHashMap<String, InStoreOrder>()
    private val checkouts = LinkedHashMap<String, Checkout>()
    private val inStorePending = LinkedHashMap<String, Checkout>() // created, unpaid in-store order id -> its checkout
    private val disputes = LinkedHashMap<String, Dispute>()
    private val createdStores = ArrayList<JsonObject>()                // stores added through onboarding, after the seeded one
    private val changeRequests = LinkedHashMap<String, JsonObject>() // workflowExecutionId (ingest id) -> change request
    private val createdUnits = HashMap<String, JsonObject>()          // in-store add product: listingId -> base measurement and attributes of a created product
    val productImages = HashMap<String, JsonObject>()                 // product images journey: listingId -> images of its create request (product, inward batch)
    private val uncounted = HashSet<String>()                         // in-store add product: listingIds created with no stock count, sold without a stock check
    private val offers = ArrayList<JsonObject>()                      // product offer campaigns
    private val devices = LinkedHashMap<String, JsonObject>()         // registered push devices by device id
    private val staff = seedJson.a("staff").map { it.jsonObject }.associateByTo(LinkedHashMap()) { it.s("userId")!! }
    private val requestLog = ArrayList<String>()
    private var server: HttpServer? = null

    init {
        val now = System.currentTimeMillis()
        fun ago(o: JsonObject) = now - (o.l("ageMinutes") ?: 0L) * 60_000
        seedJson.a("orders").forEach { e ->
            val o = e.jsonObject
            val created = ago(o)
            val state = o.s("orderState")!!
            orders[o.s("orderId")!!] = Order(
                o.s("orderId")!!, created, state, o.s("fulfilmentState")!!, o.o("buyer"),
                o.d("totalItems") ?: 1.0, o.l("totalPrice")!!.toInt(), created,
                acceptedAt = created.takeIf { state != "SERVICE_PROVIDER_CONFIRMED" },
            ).apply { o.a("items").forEachIndexed { i, it -> items["$id-I$i"] = it.jsonObject.s("listingId")!! to it.jsonObject.l("units")!!.toInt() } }
        }
        seedJson.a("products").forEach { e ->
            val p = e.jsonObject
            products += Product(
                p.s("unitId")!!, p.s("listingId")!!, p.s("name")!!, p.s("brand"), p.s("displayMeasurement"),
                p.l("mrp")!!.toInt(), p.l("sellingPrice")!!.toInt(), p.l("stock")!!.toInt(), true, p.s("barcode"),
                p.a("categoryIds").map { it.str() }, now - 3_600_000,
            )
        }
        // Offers journey: seeded campaigns, dated from now, shaped as applyOffer keeps them.
        seedJson.a("offers").forEach { e ->
            val o = e.jsonObject
            val scheme = o.o("scheme")
            offers += obj("type" to "HOMOGENEOUS", "id" to "${o.s("campaignId")}-${o.s("listingId")}", "startTime" to now - o.l("startedDaysAgo")!! * 86_400_000,
                "endTime" to now + o.l("endsInDays")!! * 86_400_000, "mrp" to products.first { it.listingId == o.s("listingId") }.mrp,
                "sellingPrice" to scheme.l("fixedFinalPrice"), "schemeInfo" to JsonObject(scheme + ("meantForComboOnly" to JsonPrimitive(false))),
                "storeListingId" to store.s("listingId"), "listingId" to o.s("listingId"), "campaignStatus" to "ACTIVE", "campaignId" to o.s("campaignId"))
        }
        seedJson.a("inStoreOrders").forEach { e ->
            val o = e.jsonObject
            val id = o.s("orderId")!!
            val items = o.a("items").mapIndexed { i, it -> products.first { p -> p.listingId == it.jsonObject.s("listingId") }
                .let { p -> InStoreItem("$id-I$i", p.listingId, p.name, p.mrp, p.price.toDouble(), it.jsonObject.d("units")!!) } }
            // Seeded bills are today's sales whatever the hour: no earlier than just after the local midnight.
            val midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            val at = maxOf(ago(o), minOf(now, midnight + 1_000))
            inStore[id] = InStoreOrder(id, at, at, o.d("totalAmount")!!, o.s("state")!!, o.s("phoneNumber"), items)
        }
        seedJson.a("disputes").forEach { e ->
            val o = e.jsonObject
            val raised = ago(o)
            disputes[o.s("issueId")!!] = Dispute(
                o.s("issueId")!!, o.s("orderId")!!, o.s("issueType")!!, o.s("issueState")!!, o.s("issueStatus"), raised,
                o.l("resolutionHours")?.let { raised + it * 3_600_000 }, raised,
            ).apply { o.s("issueOperation")?.let { operation = it; history += obj("issueOperation" to it, "sourceChannel" to "SYSTEM", "createdAt" to raised) } }
        }
    }

    // ---- public face for the start command and tests ----

    val port: Int get() = server!!.address.port
    val requests: List<String> get() = synchronized(this) { requestLog.toList() }

    fun start(port: Int = 0): StubServer = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).also {
            it.createContext("/") { ex -> serve(ex) }
            it.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            it.start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The OTP issued for [phone] by the last login initiate, or null. */
    /** How far the stub's server clock runs ahead of the device clock (GET apis/users/system/v1/epoch). */
    @Volatile var clockSkewMs = 0L

    /** Whether the business's store list holds the seeded store; false lists only stores created since. */
    @Volatile var seededStoreListed = true

    /** Item details journey: listings of the seller's own (unenriched) units, not yet linked to a global product. */
    val unenrichedListings: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private val migratedUnits = java.util.concurrent.ConcurrentHashMap<String, String>() // listingId -> the unit it was linked away from

    fun otpFor(phone: String): String? = synchronized(this) { otps[phone] }
    /** Product images journey: the images of each stock inward into [listingId]'s batches. */
    fun inwardImages(listingId: String) = synchronized(this) { products.find { it.listingId == listingId }?.batches.orEmpty().flatMap { b -> b.inwards.map { it["imagesDetails"] } } }

    /** Adds a new incoming online order (state SERVICE_PROVIDER_CONFIRMED) and returns its id. */
    fun addIncomingOrder(buyerName: String = "Walk-in Buyer", totalPrice: Int = 10000, totalItems: Double = 1.0): String =
        synchronized(this) {
            val id = "OD" + (5000 + ++counter)
            val t = tick()
            orders[id] = Order(
                id, t, "SERVICE_PROVIDER_CONFIRMED", "SERVICEABLE",
                obj("name" to buyerName, "phoneNumber" to "9000000199", "address" to "Near the stub", "city" to "Bengaluru", "houseNo" to "1"),
                totalItems, totalPrice, t,
            ).apply { products.firstOrNull()?.let { items["$id-I0"] = it.listingId to totalItems.toInt() } }
            id
        }

    /**
     * Order search journey (re-sync): an incoming order whose change is [ageMinutes] old, older than the app's last
     * sync, as one the incremental sync missed; only a re-sync, which drops the app's sync pointers, fetches it.
     */
    fun addMissedOrder(buyerName: String, totalPrice: Int, ageMinutes: Int): String = synchronized(this) {
        val o = orders.getValue(addIncomingOrder(buyerName, totalPrice))
        val t = System.currentTimeMillis() - ageMinutes * 60_000L
        orders[o.id] = Order(o.id, t, o.state, o.fulfilment, o.buyer, o.totalItems, o.totalPrice, t, items = o.items)
        o.id
    }

    /** Order states journey: documents of orders added at run time, by order id (seeded ones are in seed.json). */
    private val addedDocuments: MutableMap<String, List<String>> = java.util.concurrent.ConcurrentHashMap()

    /** Order states journey: a new incoming order that needs a prescription; its one item carries a secured prescription image. */
    fun addPrescriptionOrder(): String = addIncomingOrder("Asha Rao").also { addedDocuments[it] = listOf("jpg") }

    /** An order's documents by extension, seeded and added; they are its prescriptions. */
    private fun documents(id: String?) =
        seedJson.a("orders").map { it.jsonObject }.find { it.s("orderId") == id }?.a("documents").orEmpty().map { it.str() } + addedDocuments[id].orEmpty()

    /** Announcement pop-up journey: merges [fields] into the remote config value under [key] (e.g. an announcement's frequency). */
    fun setConfig(key: String, vararg fields: Pair<String, Any?>) = synchronized(this) {
        chimera = JsonObject(chimera + (key to JsonObject(chimera.o(key) + obj(*fields))))
    }

    fun orderState(orderId: String): Pair<String, String>? = synchronized(this) { orders[orderId]?.let { it.state to it.fulfilment } }

    /** Registered push devices by device id (the business service's under "noah:" + device id). */
    val registeredDevices: Map<String, JsonObject> get() = synchronized(this) { devices.toMap() }

    // Push: a seeded push message as the data map Firebase Cloud Messaging hands the app's messaging service,
    // "payload" being base64 of the gzipped message JSON; sent now, expiring in an hour, one drawer placement whose
    // template carries the title, the text and the click's deep link.
    fun pushData(messageId: String): Map<String, String> = synchronized(this) {
        val m = seedJson.a("pushMessages").map { it.jsonObject }.first { it.s("messageId") == messageId }
        val click = obj("key" to "action_redirection", "params" to obj("action_nav" to "deeplink", "filterIndex" to 0,
            "redirection_data" to obj("data" to listOf(obj("key" to "deeplink", "value" to m.s("deeplink"))))))
        val template = obj("templateId" to "ICON_TITLE_SUBTITLE", "title" to m.s("title"), "subtitle" to m.s("text"), "payload" to click.toString())
        val now = System.currentTimeMillis()
        val message = obj("messageId" to messageId, "groupingKey" to m.s("groupingKey"), "sentAt" to now, "expiresAt" to now + 3_600_000,
            "data" to obj("campaignId" to m.s("campaignId"), "category" to m.s("category"), "placements" to listOf(obj("scope" to "DRAWER", "template" to template))))
        val zipped = java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(message.toString().toByteArray()) } }
        mapOf("payload" to java.util.Base64.getEncoder().encodeToString(zipped.toByteArray()))
    }

    // Push placements: the seeded push [messageId] placed only in the given scopes (e.g. INBOX, DROP), each
    // with the template pushData gives the drawer.
    fun placementPushData(messageId: String, vararg scopes: String): Map<String, String> = synchronized(this) {
        val m = seedJson.a("pushMessages").map { it.jsonObject }.first { it.s("messageId") == messageId }
        val template = obj("templateId" to "ICON_TITLE_SUBTITLE", "title" to m.s("title"), "subtitle" to m.s("text"))
        val now = System.currentTimeMillis()
        val message = obj("messageId" to messageId, "groupingKey" to m.s("groupingKey"), "sentAt" to now, "expiresAt" to now + 3_600_000,
            "data" to obj("campaignId" to m.s("campaignId"), "category" to m.s("category"), "placements" to scopes.map { obj("scope" to it, "template" to template) }))
        val zipped = java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(message.toString().toByteArray()) } }
        mapOf("payload" to java.util.Base64.getEncoder().encodeToString(zipped.toByteArray()))
    }

    // Next-day delivery journey: delivery times promised for orders added at run time, by order id (others
    // are promised an hour after they are placed); a new incoming order promised for tomorrow; the store open all week.
    private val promisedAt: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    fun addNextDayOrder(buyerName: String): String = addIncomingOrder(buyerName).also { promisedAt[it] = System.currentTimeMillis() + 86_400_000 }

    fun openStoreAllWeek() = synchronized(this) {
        store = JsonObject(store + ("serviceProviderTiming" to JsonArray((1..7).map { obj("day" to it, "startTime" to 0, "endTime" to 1440) })))
    }

    // Order accept journey: a placed order promised for tomorrow; a store without opening hours, whose
    // next-day flow then holds no order back from the counts on any weekday.
    fun promiseTomorrow(orderId: String) { promisedAt[orderId] = System.currentTimeMillis() + 86_400_000 }

    // Order details call: a packed order handed to a delivery partner (an INTERNAL fulfilment with its
    // agent's name, phone and pickup OTP), which the details show in the delivery partner's card.
    private val partnerViews: MutableMap<String, JsonObject> = java.util.concurrent.ConcurrentHashMap()

    fun addPartnerOrder(buyerName: String, agentName: String, agentPhone: String): String = synchronized(this) {
        val o = orders.getValue(addIncomingOrder(buyerName))
        o.state = "IN_PROGRESS"; o.fulfilment = "PACKED"; o.acceptedAt = o.createdAt; o.packedAt = o.createdAt
        partnerViews[o.id] = obj("type" to "SELLER_ORDER_DELIVERY", "orderId" to o.id, "fulfilmentState" to "AGENT_ASSIGNED", "fulfilmentId" to "L-${o.id}",
            "fulfilmentType" to "DELIVERY", "fulfilmentOwnerType" to "INTERNAL", "pickupVerificationOtp" to "4321",
            "deliveryAgentName" to agentName, "deliveryAgentPhoneNumber" to agentPhone)
        o.id
    }

    fun clearStoreTimings() = synchronized(this) { store = JsonObject(store + ("serviceProviderTiming" to JsonArray(emptyList()))) }

    // Next-day delivery journey: the seeded push [messageId] for an order promised at [promisedDeliveryTime]
    // (epoch millis), which the click's redirection data carries next to the deep link.
    fun nextDayPushData(messageId: String, promisedDeliveryTime: Long): Map<String, String> = synchronized(this) {
        val m = seedJson.a("pushMessages").map { it.jsonObject }.first { it.s("messageId") == messageId }
        val data = listOf(obj("key" to "deeplink", "value" to m.s("deeplink")), obj("key" to "promisedDeliveryTime", "value" to promisedDeliveryTime.toString()))
        val click = obj("key" to "action_redirection", "params" to obj("action_nav" to "deeplink", "filterIndex" to 0, "redirection_data" to obj("data" to data)))
        val template = obj("templateId" to "ICON_TITLE_SUBTITLE", "title" to m.s("title"), "subtitle" to m.s("text"), "payload" to click.toString())
        val now = System.currentTimeMillis()
        val message = obj("messageId" to messageId, "groupingKey" to m.s("groupingKey"), "sentAt" to now, "expiresAt" to now + 3_600_000,
            "data" to obj("campaignId" to m.s("campaignId"), "category" to m.s("category"), "placements" to listOf(obj("scope" to "DRAWER", "template" to template))))
        val zipped = java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(message.toString().toByteArray()) } }
        mapOf("payload" to java.util.Base64.getEncoder().encodeToString(zipped.toByteArray()))
    }

    // Push kill switch journey: a silent push, a message without placements whose sync section is the
    // campaign kill switch (perpetual, for the whole campaign), created now.
    fun killSwitchPushData(messageId: String, campaignId: String): Map<String, String> = synchronized(this) {
        val now = System.currentTimeMillis()
        val killSwitch = obj("killSwitch" to obj("mode" to "PERPETUAL", "killSwitchScope" to obj("scope" to "CAMPAIGN", "campaignId" to campaignId)), "createdAt" to now)
        val message = obj("messageId" to messageId, "sentAt" to now, "expiresAt" to now + 3_600_000,
            "data" to obj("placements" to emptyList<Any>(), "syncSections" to listOf(obj("type" to "crm_kill_switch", "params" to killSwitch))))
        val zipped = java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(message.toString().toByteArray()) } }
        mapOf("payload" to java.util.Base64.getEncoder().encodeToString(zipped.toByteArray()))
    }

    // Store switch journey: the seed's second store joins the seeded business; returns its id.
    fun addSecondStore(): String = synchronized(this) { JsonObject(store + seedJson.o("secondStore")).also { createdStores += it }.s("id")!! }
    fun removeStore(id: String) = synchronized(this) { createdStores.removeAll { it.s("id") == id } }

    fun stockOf(listingId: String): Int? = synchronized(this) { products.find { it.listingId == listingId }?.stock }
    // Order details actions journey: a listing's selling price and MRP in paise, as the catalog PATCH left them.
    fun pricesOf(listingId: String): Pair<Int, Int>? = synchronized(this) { products.find { it.listingId == listingId }?.let { it.price to it.mrp } }
    fun taxOf(name: String) = synchronized(this) { products.find { it.name == name }?.tax } // HSN search journey: the created product's tax details
    /** PDP actions journey: whether the listing of a product named [name] is sold online (stop selling sets it inactive). */
    fun isActive(name: String): Boolean? = synchronized(this) { products.find { it.name == name }?.active }

    // Dispute escalate journey: the system resolves a dispute with a refund, which the seller may then
    // escalate; an escalation is an issue of its own (created, in review), sent beside the dispute's views.
    val escalations = HashMap<String, JsonObject>() // dispute id -> its escalation view

    // Dispute gallery journey: a dispute's views (feed and details) speak the issue's own states (CREATED,
    // PROCESSING, CLOSED), not the list's: a seller's answer in review is PROCESSING there. And the evidence each of the
    // seller's actions carried.
    private fun issueState(d: Dispute) = if (d.state == "IN_REVIEW") "PROCESSING" else d.state
    fun actionImages(issueId: String) = synchronized(this) { disputes.getValue(issueId).actions.map { it["images"] } }

    fun systemResolveDispute(issueId: String) = synchronized(this) {
        val d = disputes.getValue(issueId)
        val t = tick()
        d.state = "RESOLVED"; d.operation = "SYSTEM_RESOLVED"; d.resolvedAt = t; d.updatedAt = t
        d.history += obj("issueOperation" to "SYSTEM_RESOLVED", "sourceChannel" to "SYSTEM", "createdAt" to t)
    }

    // Dispute history: the server's steps that close a dispute, which the disputes sync then carries.
    // The agent rejects the seller's answer to the request for more information: the issue is closed.
    fun agentRejectDispute(issueId: String) = synchronized(this) {
        val d = disputes.getValue(issueId)
        val t = tick()
        d.state = "CLOSED"; d.operation = "REJECTED_BY_AGENT"; d.resolvedAt = t; d.updatedAt = t
        d.history += obj("issueOperation" to "REJECTED_BY_AGENT", "sourceChannel" to "AGENT", "createdAt" to t)
    }

    // An agent settles the seller's escalation: rejected, the refund stands; resolved (for the seller), there is none. The
    // dispute is resolved again, its outcome the escalation's.
    fun resolveEscalation(issueId: String, refund: Boolean) = synchronized(this) {
        val d = disputes.getValue(issueId)
        val e = escalations.getValue(issueId)
        val t = tick()
        val op = if (refund) "REJECTED_BY_AGENT" else "RESOLVED_BY_AGENT"
        escalations[issueId] = JsonObject(e + obj("issueState" to "RESOLVED", "issueOperation" to op, "operationHistoryTracker" to
            e.a("operationHistoryTracker") + obj("issueOperation" to op, "sourceChannel" to "AGENT", "createdAt" to t)))
        d.state = "RESOLVED"; d.resolvedAt = t; d.updatedAt = t
    }

    private fun escalate(d: Dispute, ctx: JsonObject, t: Long) {
        escalations[d.id] = obj("type" to "SELLER_ESCALATION_ISSUE_DETAILS", "issueId" to "${d.id}-E", "issueState" to "CREATED",
            "issueStatus" to "OPEN", "issueType" to ctx.s("sellerIssueType"), "issueRaisedAt" to t, "shortDesc" to ctx.s("shortDesc"),
            "longDesc" to ctx.s("longDesc"), "images" to ctx.a("images").map { it.jsonObject.s("imageUrl") }, "issueOperation" to "SYSTEM_PROCESSING",
            "operationHistoryTracker" to listOf(obj("issueOperation" to "SYSTEM_PROCESSING", "sourceChannel" to "SYSTEM", "createdAt" to t)))
    }

    // Bullhorn messaging sync: the seeded user's topics (stubs/server/seed.json "bullhorn") and their
    // messages in order, each message's payload being its CRM message JSON (one drawer placement, as pushData builds it);
    // a topic list pointer and a topic's message pointer are counts of what the app has already been sent.
    private val bullhornTopics = seedJson.o("bullhorn").a("topics").map { it.jsonObject }
    private val bullhornMessages = bullhornTopics.associateTo(LinkedHashMap()) { t ->
        t.s("topicId")!! to t.a("messageIds").map { bullhornMessage(t.s("topicId")!!, it.str()) }.toMutableList()
    }

    /** Adds the seed's Bullhorn message [messageId] to the end of the first topic, sent now. */
    fun addBullhornMessage(messageId: String) = synchronized(this) {
        val topicId = bullhornTopics.first().s("topicId")!!
        bullhornMessages.getValue(topicId) += bullhornMessage(topicId, messageId)
    }

    private fun bullhornMessage(topicId: String, messageId: String): JsonObject {
        val m = seedJson.o("bullhorn").a("messages").map { it.jsonObject }.first { it.s("messageId") == messageId }
        val click = obj("key" to "action_redirection", "params" to obj("action_nav" to "deeplink", "filterIndex" to 0,
            "redirection_data" to obj("data" to listOf(obj("key" to "deeplink", "value" to m.s("deeplink"))))))
        val template = obj("templateId" to "ICON_TITLE_SUBTITLE", "title" to m.s("title"), "subtitle" to m.s("text"), "payload" to click.toString())
        val now = System.currentTimeMillis()
        val payload = obj("messageId" to messageId, "groupingKey" to m.s("groupingKey"), "sentAt" to now, "expiresAt" to now + 3_600_000,
            "data" to obj("campaignId" to m.s("campaignId"), "category" to m.s("category"), "placements" to listOf(obj("scope" to "DRAWER", "template" to template))))
        return obj("id" to messageId, "serverId" to messageId, "topicId" to topicId, "payload" to payload.toString(),
            "expiry" to now + 3_600_000, "created" to now, "updated" to now)
    }

    private fun bullhornTopicSync(c: Call): Reply {
        val from = c.body.jsonObject.s("from")?.toInt() ?: 0
        val page = bullhornTopics.drop(from).take(c.body.jsonObject.l("size")?.toInt() ?: 100)
        val changes = page.map { t ->
            val id = t.s("topicId")!!
            obj("type" to "SUBSCRIBED", "date" to 0, "topicId" to id, "topicDetail" to obj("id" to id, "ownerSubsystem" to t.s("subsystemType"),
                "storage" to obj("type" to "MAILBOX", "mailboxId" to id), "flags" to emptyList<Any>(), "metadata" to obj(),
                "messageExpiry" to Long.MAX_VALUE, "singleUse" to false, "createdDate" to 0, "updatedDate" to 0))
        }
        return ok(obj("success" to true, "data" to obj("changes" to changes, "nextPointer" to (from + page.size).toString())))
    }

    private fun bullhornMessageSync(c: Call): Reply {
        val pointers = c.body.jsonObject.o("latest").o("pointers")
        val size = c.query["size"]?.firstOrNull()?.toInt() ?: 25
        val operations = bullhornTopics.map { t ->
            val id = t.s("topicId")!!
            val from = pointers.o(id).s("latest")?.toInt() ?: 0
            val sent = bullhornMessages.getValue(id).drop(from).take(size)
            obj("topicId" to id, "subsystemType" to t.s("subsystemType"), "pointer" to obj("type" to "MAILBOX", "latest" to (from + sent.size).toString(), "earliest" to "0"),
                "operations" to sent.map { m -> obj("operation" to "CREATE", "clientOperationId" to m.s("id"), "date" to m.l("created"), "message" to m) })
        }
        return ok(obj("success" to true, "data" to obj("operations" to operations, "syncDate" to System.currentTimeMillis())))
    }

    // ---- routing table ----

    private val routes = listOf(
        Route("POST", Regex("apis/olympusim/olympus/im/v1/auth/login/initiate"), ::loginInitiate),
        Route("POST", Regex("apis/olympusim/olympus/im/v1/auth/login"), ::loginSubmit),
        Route("POST", Regex("apis/olympusim/olympus/im/v1/auth/refresh")) { ok(tokenJson(withUser = false)) },
        Route("PUT", Regex("apis/olympusim/olympus/im/v1/sessions/organisations/([^/]+)")) { ok(tokenJson(withUser = true)) },
        Route("GET", Regex("apis/noah/v1/users/business")) {
            envelope(obj("userBusinessInfos" to listOf(obj("userId" to user.s("userId"), "businessId" to business.s("businessId"),
                "orgId" to business.s("orgId"), "businessName" to business.s("businessName")))))
        },
        Route("GET", Regex("apis/noah/v1/business/fulfillmentcenter")) {
            envelope(obj("businessId" to business.s("businessId"), "fulfillmentCenters" to (listOfNotNull(store.takeIf { seededStoreListed }) + createdStores).map { it.s("id") }))
        },
        Route("GET", Regex("apis/noah/v1/store/owners")) { envelope(obj("users" to listOf(obj("name" to user.s("name"), "userId" to user.s("userId"))))) },
        Route("POST", Regex("apis/retriever-seller/page/v1/fcBeFetch")) { envelope(obj("businessId" to business.s("businessId"))) },
        Route("GET", Regex("apis/(shopping-yeti/v1/seller/provider/listing|dukaan/v1/seller/provider/profile)/details")) { c ->
            val ids = c.query["ids"].orEmpty()
            ok(obj("success" to true, "data" to (listOf(store) + createdStores).filter { ids.isEmpty() || it.s("id") in ids }))
        },
        Route("POST", Regex("apis/shopping-yeti/v1/seller/provider/listing/attribute"), ::storeStatus),
        Route("GET", Regex("apis/noah/v1/business/kyc")) { envelope(seedJson.o("kyc")) },
        Route("GET", Regex("apis/dukaan/v1/category/summary")) { ok(obj("success" to true, "data" to seedJson.a("storeCategories"))) },
        Route("POST", Regex("apis/ark/v1/seller/provider/listing"), ::createStore),
        Route("GET", Regex("apis/noah/v1/app/business/user/role/permissions")) { permissions("business") },
        Route("GET", Regex("apis/noah/v1/app/business/store/user/role/permissions")) { permissions("store") },
        Route("GET", Regex("apis/noah/v1/store/users")) { envelope(obj("users" to staff.values.toList())) },
        Route("GET", Regex("apis/noah/v1/app/business/role/all")) { envelope(seedJson.a("staffRoles")) },
        Route("POST", Regex("apis/noah/v1/app/business/store/role"), ::addStaff),
        Route("PUT", Regex("apis/noah/v1/app/business/store/role"), ::editStaffRoles),
        Route("DELETE", Regex("apis/noah/v1/app/store/user/([^/]+)")) { c ->
            if (staff.remove(c.path[0]) == null) fail(404, "USER_NOT_FOUND", "No such staff member") else envelope(JsonPrimitive(true))
        },
        Route("GET", Regex("apis/users/system/v1/epoch")) { ok(obj("success" to true, "data" to obj("epoch" to System.currentTimeMillis() + clockSkewMs))) },
        Route("POST", Regex("apis/chimera/pz/olympus/v1/PincodeBusiness/evaluate/bulk"), ::chimeraEvaluate),
        Route("POST", Regex("apis/shopping-tstore/seller/v2/units/changes"), ::unitChanges),
        Route("POST", Regex("apis/shopping-tstore/seller/v1/multi-index/units/changes"), ::unitChanges),
        Route("POST", Regex("apis/osmos/v1/seller/order/update"), ::orderUpdate),
        Route("GET", Regex("apis/shopping-tstore/seller/v2/units/([^/]+)"), ::orderDetails),
        Route("POST", Regex("apis/prism/v1/checkout/in-store/init"), ::inStoreCheckoutInit),
        Route("POST", Regex("apis/prism/v1/checkout/in-store/order/create"), ::inStoreOrderCreate),
        Route("POST", Regex("apis/reverse-osmos/v1/in-store/order/confirm"), ::inStoreOrderConfirm),
        Route("GET", Regex("apis/reverse-osmos/v1/in-store/order"), ::inStoreOrderDetails),
        Route("POST", Regex("apis/reverse-osmos/v1/in-store/order/update"), ::inStoreOrderUpdate),
        Route("POST", Regex("apis/hydra/v1/dispute/seller/action/init"), ::disputeAction),
        // An order's documents (seeded per order) as download links; an order without any is not accessible.
        Route("GET", Regex("apis/doc-shield/v1/pharma/retail-service-provider/order/bulk/download-init")) { c ->
            val id = c.query["orderId"]?.firstOrNull()
            if (id !in orders) return@Route fail(404, "ORDER_NOT_FOUND", "No such order")
            val docs = documents(id)
            if (docs.isEmpty()) fail(403, "PRESCRIPTION_NOT_ACCESSIBLE", "No documents for this order")
            else ok(obj("response" to obj("publicUrlList" to docs.mapIndexed { i, e -> obj("url" to "https://docs.stub/orders/$id/$i.$e", "extension" to e) })))
        },
        // An order's PDF document at its link's path (the tests send https to docs.stub here), a one-page PDF.
        Route("GET", Regex("orders/([^/]+)/(\\d+)\\.PDF")) { c ->
            if (documents(c.path[0]).getOrNull(c.path[1].toInt()) != "PDF") fail(404, "DOCUMENT_NOT_FOUND", "No such document")
            else Reply(200, JsonNull, pdf("Prescription of ${c.path[0]}"))
        },
        // Push device registration: the messaging service's verified and unverified paths, and the business service's register/deregister.
        Route("POST", Regex("apis/([^/]+)/v1/device/(unverified/)?register/appType/([^/]+)")) { c ->
            val b = c.body.jsonObject
            devices[b.s("deviceId")!!] = JsonObject(b + obj("service" to c.path[0], "appType" to c.path[2], "verified" to c.path[1].isEmpty()))
            ok(obj("success" to true))
        },
        Route("POST", Regex("apis/noah/v1/device/(register|deregister)")) { c ->
            val b = c.body.jsonObject
            if (c.path[0] == "register") devices["noah:" + b.s("deviceId")] = b else devices.remove("noah:" + b.s("deviceId"))
            envelope(JsonPrimitive(true))
        },
        // Bullhorn messaging sync: the user's topic list and its topics' messages after the app's pointers.
        Route("POST", Regex("apis/bullhorn/common/topics/sync/v1"), ::bullhornTopicSync),
        Route("POST", Regex("apis/bullhorn/common/sync/v1"), ::bullhornMessageSync),
        Route("POST", Regex("apis/retriever-seller/page/v1/itemCountInSellerPageV2"), ::itemCounts),
        Route("POST", Regex("apis/retriever-seller/page/v1/itemsInSellerPage"), ::sellerListings),
        Route("POST", Regex("apis/retriever-seller/page/v1/productListings"), ::globalListings),
        Route("POST", Regex("apis/ark/v2/shopping/product"), ::createProduct),
        Route("PATCH", Regex("apis/ark/v1/shopping/product"), ::updateProducts),
        Route("GET", Regex("apis/atlas/v2/geolocation/reverseGeocode")) { c ->
            ok(obj("success" to true, "data" to obj("place" to places(c).first())))
        },
        Route("GET", Regex("apis/atlas/v2/geolocation/suggest")) { c ->
            val key = c.query["keyword"]?.firstOrNull().orEmpty().lowercase()
            val found = places(c).filter { p -> listOf("title", "subTitle", "locality", "formattedAddress").any { key in p.s(it).orEmpty().lowercase() } }
            ok(obj("success" to true, "data" to obj("places" to found.take(c.query["limit"]?.firstOrNull()?.toIntOrNull() ?: 5), "keyword" to key, "feedbackId" to "FB-${++counter}")))
        },
        // ---- catalog: category tree, product page, batches, inward, offers, change requests ----
        Route("POST", Regex("apis/retriever-seller/category/v1"), ::categoryTree),
        Route("GET", Regex("apis/shopping-yeti/v1/app/category/summary")) {
            ok(obj("data" to categoryNodes("SUPER_CATEGORY").map { n ->
                obj("id" to n.s("id"), "displayName" to n.s("name"), "outgoingCategories" to categoryNodes("CATEGORY").filter { it.s("parentId") == n.s("id") }.map { it.s("id") })
            }))
        },
        Route("GET", Regex("apis/shopping-yeti/v1/app/category/([^/]+)/(\\d+)")) { c ->
            val ids = mutableSetOf(c.path[0])
            val nodes = seedJson.a("categoryTree").map { it.jsonObject }
            repeat(c.path[1].toInt()) { nodes.forEach { n -> if (n.s("parentId") in ids) ids += n.s("id")!! } }
            ok(obj("data" to nodes.filter { it.s("id") in ids }))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/listingDetailsPage")) { c ->
            val p = products.find { it.listingId == c.body.jsonObject.s("listingId") } ?: return@Route fail(404, "LISTING_NOT_FOUND", "No such listing")
            envelope(obj("unitId" to p.unitId, "listingId" to p.listingId, "active" to p.active, "unit" to unit(p),
                "inventory" to obj("available" to (p.stock > 0), "count" to p.stock, "type" to "COUNT"), "updatedAt" to p.updatedAt))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/productVariantsForBrowse"), ::productVariants),
        Route("POST", Regex("apis/retriever-seller/page/v1/get-hsn-details")) { c ->
            val q = c.body.jsonObject.s("query").orEmpty().lowercase()
            val found = seedJson.a("hsnCodes").map { it.jsonObject }.filter { it.s("hsn")!!.startsWith(q) || q in it.s("description")!!.lowercase() }
            envelope(obj("success" to true, "errorCode" to 0, "errorMessage" to "", "data" to found, "morePages" to false))
        },
        Route("POST", Regex("apis/shopping-yeti/v1/shopping/product/listing/provider/sku")) { c ->
            val p = products.find { it.sku != null && it.sku == c.body.jsonObject.s("skuCode") }
            ok(obj("success" to true, "data" to p?.let { obj("unitId" to it.unitId, "listingId" to it.listingId, "updatedAt" to it.updatedAt, "unit" to unit(it)) }))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/sellable-batches-by-grouping-attributes")) { c ->
            val b = c.body.jsonObject
            val batch = listing(b)?.batches?.find { it.mrp.toLong() == b.l("mrp") && it.price.toLong() == b.l("sellingPrice") }
            envelope(obj("success" to true, "response" to obj("sellingPrice" to batch?.price, "sellableBatchId" to batch?.id)))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/all-sellable-batches-for-listing")) { c ->
            val p = listing(c.body.jsonObject) ?: return@Route fail(404, "LISTING_NOT_FOUND", "No such listing")
            envelope(JsonArray(p.batches.map { obj("sellableBatchId" to it.id, "price" to it.mrp, "sellingPrice" to it.price, "quantity" to it.quantity,
                "expiry" to it.expiry, "isLive" to (it.mrp == p.mrp && it.price == p.price)) }))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/inward-batches-for-sellable-batch")) { c ->
            val b = c.body.jsonObject
            val all = listing(b)?.batches?.find { it.id == b.s("sellableBatchId") }?.inwards.orEmpty().sortedByDescending { it.l("createdAt") }
            val part = all.take(b.l("size")?.toInt() ?: 20)
            envelope(obj("response" to obj("start" to 0, "size" to part.size, "totalCount" to all.size, "inwardBatchResponses" to part)))
        },
        Route("PUT", Regex("apis/ark/v1/shopping/product/sellablebatch"), ::updateSellableBatch),
        Route("POST", Regex("apis/ark/v1/shopping/product/inward"), ::addInward),
        Route("PUT", Regex("apis/ark/v1/shopping/product/inward"), ::updateInward),
        Route("PATCH", Regex("apis/ark/v1/shopping/product/migrate/unit")) { c ->
            val b = c.body.jsonObject
            val p = products.find { it.listingId == b.s("listingId") && it.unitId == b.s("fromUnitId") } ?: return@Route fail(404, "LISTING_NOT_FOUND", "No such listing")
            p.unitId = b.s("toUnitId")!!
            unenrichedListings -= p.listingId // item details journey: linked to a global product, the unit is enriched
            migratedUnits[p.listingId] = b.s("fromUnitId")!! // and the listing still answers for the unit it had
            p.updatedAt = tick()
            envelope(JsonPrimitive(changeRequest(p, listOf("UPDATE"), null, b)))
        },
        Route("POST", Regex("apis/ark/v1/scheme/apply"), ::applyOffer),
        Route("POST", Regex("apis/ark/v1/scheme/([^/]+)/disable")) { c ->
            val i = offers.indexOfFirst { it.s("campaignId") == c.path[0] }
            if (i < 0) return@Route fail(404, "CAMPAIGN_NOT_FOUND", "No such campaign")
            offers[i] = JsonObject(offers[i] + ("campaignStatus" to JsonPrimitive("DISABLED")))
            envelope(JsonPrimitive(c.path[0]))
        },
        Route("GET", Regex("apis/moolya/v1/price/([^/]+)/campaigns")) { c ->
            val p = products.find { it.listingId == c.path[0] || it.unitId == c.path[0] } ?: return@Route fail(404, "LISTING_NOT_FOUND", "No such listing")
            val now = System.currentTimeMillis()
            val live = offers.filter { it.s("listingId") == p.listingId && it.s("campaignStatus") == "ACTIVE" }
            val best = live.filter { now in it.l("startTime")!!..it.l("endTime")!! }.minByOrNull { it.l("sellingPrice") ?: Long.MAX_VALUE }
            envelope(obj("selectedCampaignId" to best?.s("campaignId"), "listingPrice" to obj("listingId" to p.listingId,
                "price" to obj("price" to p.mrp, "sellingPrice" to p.price, "discountedPrices" to live))))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/itemRequestsInSellerPage"), ::changeRequestPage),
        Route("POST", Regex("apis/retriever-seller/page/v1/itemRequestsDetails")) { c ->
            envelope(obj("changeRequest" to changeRequests[c.body.jsonObject.s("changeRequestId")]))
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/instore-listings-page")) { c ->
            val text = c.body.jsonObject.o("context").o("sourceFilter").o("textQuery").s("text").orEmpty().lowercase()
            val found = products.filter { text.isBlank() || text in it.name.lowercase() || text == it.barcode || text == it.sku?.lowercase() }
            itemsPage("instore-listings", found.map { p -> obj("itemId" to p.listingId, "listingId" to p.listingId, "unitId" to p.unitId,
                "skuCode" to (p.sku ?: p.unitId), "name" to p.name, "brand" to p.brand, "displayMeasurement" to p.measurement, "ean" to p.barcode,
                "eanCodes" to listOfNotNull(p.barcode), "exactMatch" to (text == p.barcode || text == p.sku?.lowercase()), "images" to emptyList<Any>(),
                "sellableBatchInfo" to obj("totalBatchCount" to p.batches.size, "liveBatchId" to p.batches[0].id,
                    "price" to obj("retailValue" to p.mrp, "value" to p.price), "availableQuantity" to p.stock),
                "baseMeasurement" to obj("measurementUnit" to "PIECE", "value" to 1), "allowFractionalQuantity" to false) })
        },
        Route("POST", Regex("apis/retriever-seller/page/v1/instore-units-page")) { c ->
            val text = c.body.jsonObject.o("context").o("sourceFilter").o("textQuery").s("text").orEmpty().lowercase()
            val found = seedJson.a("globalProducts").map { it.jsonObject }.filter { text.isBlank() || text in it.s("name")!!.lowercase() || text == it.s("barcode") }
            itemsPage("instore-units", found.map { g -> obj("unitId" to g.s("unitId"), "name" to g.s("name"), "brand" to g.s("brand"),
                "displayMeasurement" to g.s("displayMeasurement"), "images" to emptyList<Any>(), "eanCodes" to listOfNotNull(g.s("barcode")),
                "exactMatch" to (text == g.s("barcode"))) })
        },
        Route("GET", Regex("apis/osmos/v1/docstore/init")) { c -> // order photos: one document per file, named after the order
            val id = c.query["orderId"]?.firstOrNull() ?: return@Route fail(400, "ORDER_MISSING", "Order id missing")
            ok(obj("success" to true, "response" to JsonObject((0 until (c.query["size"]?.firstOrNull()?.toIntOrNull() ?: 1)).associate {
                "$id-$it" to obj("docRefId" to "DOC-$id-${++counter}") })))
        },
        Route("POST", Regex("apis/(?:ark|hydra)/v1/docstore/init")) { c ->
            ok(obj("success" to true, "response" to JsonObject(c.body.jsonObject.o("initUploadContexts").keys.associateWith { obj("docRefId" to "DOC-$it") })))
        },
        // The multipart upload names its document in the fileInfo part; the stub keeps its size.
        Route("POST", Regex("apis/files/upload")) { c ->
            if (refuseNextUpload) { refuseNextUpload = false; return@Route fail(500, "UPLOAD_FAILED", "Upload refused") } // order photo retry
            val text = (c.body as JsonPrimitive).content
            val id = Regex("\"docRefId\"\\s*:\\s*\"([^\"]+)\"").find(text)!!.groupValues[1]
            docs[id] = text.length
            ok(obj("success" to true, "context" to obj("docRefId" to id, "publicUrl" to "https://docs.stub/public/$id",
                "publicUrlPath" to "/public/$id", "publicCDNUrl" to "https://cdn.stub/$id")))
        },
        Route("POST", Regex("stub/orders")) { c ->
            val b = c.body as? JsonObject ?: JsonObject(emptyMap())
            ok(obj("orderId" to addIncomingOrder(b.s("buyerName") ?: "Walk-in Buyer", b.l("totalPrice")?.toInt() ?: 10000)))
        },
        // Announcement pop-up journey: the announcement's page (seeded), whose button asks the app through its JS bridge to open a route.
        Route("GET", Regex("announcements/([^/]+)")) { c ->
            val page = seedJson.o("announcementPages")[c.path[0]] as? JsonObject ?: return@Route fail(404, "PAGE_NOT_FOUND", "No such announcement")
            Reply(200, JsonNull, "<html><body><h1>${page.s("title")}</h1><button onclick=\"JsHandler.jsFnCall('announcement', " +
                "'${page.s("redirect")}', 'ACTION_APP_REDIRECTION', 0, false)\">${page.s("action")}</button></body></html>")
        },
        Route("GET", Regex("stub/otp")) { c -> ok(obj("otp" to c.query["phone"]?.firstOrNull()?.let { otps[it] })) },
    )

    private fun serve(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.rawPath.trimStart('/')
            val query = parseQuery(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonNull else runCatching { json.parseToJsonElement(text) }.getOrElse { JsonPrimitive(text) }
            synchronized(this) {
                requestLog += "${ex.requestMethod} /$path"
                val route = routes.firstOrNull { it.method == ex.requestMethod && it.path.matches(path) }
                if (route == null) {
                    System.err.println("stub-server: no stub for ${ex.requestMethod} /$path")
                    Reply(404, obj("success" to false, "code" to "NOT_FOUND", "message" to "no stub for ${ex.requestMethod} /$path"))
                } else {
                    route.handle(Call(ex.requestMethod, query, body, route.path.matchEntire(path)!!.groupValues.drop(1)))
                }
            }
        } catch (e: Exception) {
            Reply(500, obj("success" to false, "code" to "STUB_ERROR", "message" to (e.message ?: e.toString())))
        }
        val bytes = (reply.html ?: reply.body.toString()).encodeToByteArray()
        ex.responseHeaders.add("Content-Type", if (reply.html != null) "text/html" else "application/json")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- shell: login, session, business, store, roles, config ----

    private fun loginInitiate(c: Call): Reply {
        val phone = c.body.jsonObject.s("endpoint") ?: return fail(400, "PHONE_MISSING", "Phone number missing")
        val otp = (100000 + java.util.Random().nextInt(900000)).toString()
        val token = "init-" + UUID.randomUUID()
        otps[phone] = otp
        loginTokens[token] = phone
        System.err.println("stub-server: OTP for $phone is $otp")
        return ok(obj("token" to token, "expiry" to System.currentTimeMillis() / 1000 + 600))
    }

    private fun loginSubmit(c: Call): Reply {
        val b = c.body.jsonObject
        val phone = loginTokens[b.s("token")]
        if (phone == null || b.s("endpoint") != phone || otps[phone] != b.s("otp")) {
            return Reply(400, obj("code" to "INVALID_OTP", "errorCode" to "INVALID_OTP", "message" to "Incorrect OTP",
                "context" to obj("message" to "Incorrect OTP"), "success" to false, "error" to "INVALID_OTP"))
        }
        loginTokens.remove(b.s("token"))
        otps.remove(phone)
        return ok(tokenJson(withUser = true))
    }

    private fun tokenJson(withUser: Boolean): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val token = "tok-" + UUID.randomUUID()
        val base = obj("token" to token, "encryptedToken" to "enc-$token", "refreshToken" to "ref-" + UUID.randomUUID(),
            "issuedAt" to now, "expiresAt" to now + 86_400, "sessionExpiresAt" to now + 30 * 86_400)
        return if (!withUser) base else JsonObject(base + obj("userId" to user.s("userId"), "clientId" to "stub-client", "success" to true, "newUser" to false))
    }

    private fun storeStatus(c: Call): Reply {
        val b = c.body.jsonObject
        val attrs = store.o("attributes").toMutableMap()
        if (b.s("operationType") == "DELETE") attrs.remove("orderAcceptanceStatus")
        else attrs["orderAcceptanceStatus"] = b["value"] as? JsonObject ?: obj("status" to "CLOSED")
        store = JsonObject(store + ("attributes" to JsonObject(attrs)))
        return envelope(JsonPrimitive("OK"))
    }

    // ---- staff: a phone number joins the store once; roles come from the business's role list ----

    private fun addStaff(c: Call): Reply {
        val b = c.body.jsonObject
        val phone = b.s("phoneNumber") ?: return fail(400, "PHONE_MISSING", "Phone number missing")
        if (b.s("userName").isNullOrBlank()) return fail(400, "NAME_MISSING", "Staff name missing") // staff journey: a member needs a name
        if (staff.values.any { it.s("phoneNumber") == phone }) return fail(400, "USER_EXISTS", "Staff member already added")
        val roles = b.a("roles")
        if (roles.isEmpty() || roles.any { it !in seedJson.a("staffRoles") }) return fail(400, "INVALID_ROLE", "Unknown role")
        val id = "U" + (2000 + ++counter)
        staff[id] = obj("userId" to id, "name" to b.s("userName"), "phoneNumber" to phone, "roles" to roles)
        return envelope(JsonPrimitive(true))
    }

    private fun editStaffRoles(c: Call): Reply {
        val b = c.body.jsonObject
        val user = staff[b.s("userId")] ?: return fail(404, "USER_NOT_FOUND", "No such staff member")
        val roles = (user.a("roles") - b.a("rolesToBeRemoved").toSet() + b.a("rolesToBeAdded")).distinct()
        staff[user.s("userId")!!] = JsonObject(user + ("roles" to JsonArray(roles)))
        return envelope(JsonPrimitive(true))
    }

    /** A new store request must name the KYC settlement entity and carry a store name and an address; the store joins the business. */
    private fun createStore(c: Call): Reply {
        val b = c.body.jsonObject
        val details = b.o("storeDetails")
        if (b.s("merchantSettlementId") !in seedJson.o("kyc").a("settlementEntityInfo").map { it.jsonObject.s("settlementId") })
            return fail(400, "INVALID_SETTLEMENT", "Unknown settlement id")
        if (details.s("name").isNullOrBlank() || details.a("addresses").isEmpty()) return fail(400, "INVALID_STORE", "Store name or address missing")
        val id = "FC" + (1000 + ++counter)
        createdStores += JsonObject(store + obj("id" to id, "name" to details.s("name"), "listingId" to "FCL-$id", "unitId" to "FCU-$id",
            "address" to details.a("addresses")[0], "attributes" to obj(), "fulfillmentTypes" to details["fulfillmentTypes"], "storeCodes" to emptyList<Any>(),
            "storeCategoryIds" to listOfNotNull(details.s("storeCategoryId")), "logo" to details.s("logo"), "contacts" to details["contacts"],
            "serviceProviderTiming" to details["serviceProviderTiming"]))
        return envelope(obj("recordId" to "REC-$id"))
    }

    private fun permissions(scope: String): Reply = ok(obj("success" to true, "errorCode" to 0, "statusCode" to 200,
        "response" to seedJson.o("permissions").a(scope).mapIndexed { i, p -> obj("name" to p.str(), "permissionId" to "$scope-$i") }
            .filter { it.s("name") !in revokedPermissions }))

    // App background work: permissions the server has since taken from the user (by name); the seeded store renamed.
    val revokedPermissions: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    fun renameStore(name: String) = synchronized(this) { store = JsonObject(store + ("name" to JsonPrimitive(name))) }

    // Attendance journey: the remote config's app-level check-in gate, off as seeded until a test turns it on.
    @Volatile var checkInFeatureEnabled = false
    private fun chimeraValue(key: String): JsonElement? = if (key != "appLevelFeatureGates" || !checkInFeatureEnabled) chimera[key]
        else JsonObject(chimera.o(key) + ("isCheckInFeatureEnabled" to JsonPrimitive(true)))

    // Widget page journey: the catalog home page config, served without its widget list while malformed.
    @Volatile var catalogHomePageMalformed = false
    private fun widgetPageValue(key: String): JsonElement? =
        if (key == "an_catalogHome" && catalogHomePageMalformed) JsonObject(chimera.o(key) - "widgets") else chimeraValue(key)

    /** Each known key evaluates to one flat node: a VALUE root holding the whole config as a JSON value. */
    private fun chimeraEvaluate(c: Call): Reply {
        val keys = c.body.jsonObject.a("keyCrisp").map { it.jsonObject.s("key")!! }
        val evaluations = keys.filter { it in chimera }.map { key ->
            val value = widgetPageValue(key)
            obj("root" to key, "rootCrisp" to "stub-${value.hashCode()}", "version" to 1,
                "flatNodes" to obj(key to obj("flatNode" to obj("type" to "VALUE", "value" to obj("valueType" to "JSON", "value" to value)))))
        }
        return ok(obj("evaluations" to evaluations, "unevaluated" to emptyList<Any>()))
    }

    // ---- orders, in-store orders and disputes: the units/changes feed ----

    private fun orderView(o: Order) = listOf(
        obj("type" to "SELLER_ORDER", "orderId" to o.id, "orderCreatedAt" to o.createdAt, "orderState" to o.state,
            "quotations" to obj("totalItems" to o.totalItems, "totalPrice" to o.totalPrice),
            "buyerFulfilmentDetails" to JsonObject(o.buyer + ("location" to (o.buyer["location"] ?: obj("latitude" to 12.97, "longitude" to 77.6)))),
            "orderVersion" to o.version, "updatedAt" to o.updatedAt, "prescriptionRequired" to documents(o.id).isNotEmpty(),
            "orderConfirmedAt" to o.createdAt, "orderAcceptedAt" to o.acceptedAt),
        obj("type" to "SELLER_ORDER_DELIVERY", "orderId" to o.id, "fulfilmentState" to o.fulfilment, "fulfilmentId" to "F-${o.id}",
            "fulfilmentOwnerType" to "RETAIL_SERVICE_PROVIDER", "fulfilmentType" to "STORE",
            "promisedDeliveryTime" to (promisedAt[o.id] ?: (o.createdAt + 3_600_000)), "updatedAt" to o.updatedAt,
            "orderPackedAt" to o.packedAt, "orderDeliveredAt" to o.deliveredAt),
    )

    private fun disputeView(d: Dispute) = listOf(obj("type" to "SELLER_ISSUE_DETAILS", "orderId" to d.orderId, "issueType" to d.type,
        "issueStatus" to d.status, "issueRaisedAt" to d.raisedAt, "issueId" to d.id, "issueState" to issueState(d),
        "expectedResolutionAt" to d.expectedAt,
        "issueOperation" to d.operation, "operationHistoryTracker" to d.history)) + listOfNotNull(escalations[d.id]) // as the details send them

    private fun inStoreView(o: InStoreOrder) = listOf(obj("type" to "IN_STORE_CONSUMER_ORDER", "orderId" to o.id, "createdAt" to o.createdAt,
        "updatedAt" to o.updatedAt, "totalAmount" to o.total, "state" to o.state, "phoneNumber" to o.phone))

    /**
     * In-store orders come from the multi-index path; on the other path the view id picks the unit
     * kind: one naming a dispute or issue gets disputes, one naming a pay bill gets nothing, any
     * other gets online orders. ASC pages forward from fromTimestamp (exclusive), DESC backward
     * (inclusive); nextPage is the offset of the next page.
     */
    private fun unitChanges(c: Call): Reply {
        val q = { k: String -> c.query[k]?.firstOrNull() }
        if (q("metaId") != store.s("id")) return Reply(200, obj("code" to 200, "success" to true, "response" to page(emptyList(), 0, 100)))
        val view = q("viewId").orEmpty().lowercase()
        val units: List<Triple<String, Pair<Long, Long>, List<JsonObject>>> = when {
            q("streamType") == "INSTORE_ORDERS" -> inStore.values.map { Triple(it.id, it.createdAt to it.updatedAt, inStoreView(it)) }
            "dispute" in view || "issue" in view -> disputes.values.map { Triple(it.id, it.raisedAt to it.updatedAt, disputeView(it)) }
            "pay" in view -> emptyList()
            else -> orders.values.map { Triple(it.id, it.createdAt to it.updatedAt, orderView(it)) }
        }
        val from = q("fromTimestamp")?.toLongOrNull()
        val desc = q("sortOrder") == "DESC"
        val picked = units
            .filter { from == null || if (desc) it.second.second <= from else it.second.second > from }
            .sortedBy { if (desc) -it.second.second else it.second.second }
            .map { (id, times, v) -> obj("unitId" to id, "createdAt" to times.first, "updatedAt" to times.second, "view" to v) }
        val size = q("size")?.toIntOrNull() ?: 100
        return ok(obj("code" to 200, "success" to true, "response" to page(picked, q("nextPage")?.toIntOrNull() ?: 0, size)))
    }

    private fun page(all: List<JsonObject>, offset: Int, size: Int): JsonObject {
        val part = all.drop(offset).take(size)
        return obj("size" to part.size, "nextPage" to (offset + size).takeIf { it < all.size }?.toString(), "changes" to part)
    }

    private fun orderUpdate(c: Call): Reply {
        val b = c.body.jsonObject
        val o = orders[c.query["orderId"]?.firstOrNull() ?: b.s("orderId")] ?: return fail(400, "ORDER_NOT_FOUND", "No such order")
        val now = tick()
        b.a("actions").forEach { e ->
            val a = e.jsonObject
            when (a.s("type")) {
                "ORDER_STATE_UPDATE" -> when (val s = a.s("orderState")!!) {
                    "ACCEPTED", "SERVICE_PROVIDER_ACCEPTED" -> { o.state = "SERVICE_PROVIDER_ACCEPTED"; o.fulfilment = "PENDING"; o.acceptedAt = now }
                    "DECLINED", "REJECTED", "CANCELLED", "SERVICE_PROVIDER_CANCELLED" -> { o.state = "SERVICE_PROVIDER_CANCELLED"; o.fulfilment = "CANCELLED" }
                    else -> o.state = s
                }
                "ORDER_FULFILMENT_STATE_UPDATE" -> when (val f = a.s("fulfilmentState")) {
                    "PACKING" -> { o.state = "IN_PROGRESS"; o.fulfilment = "PACKING" }
                    "PACKED" -> { o.state = "IN_PROGRESS"; o.fulfilment = "PACKED"; o.packedAt = now }
                    "SHIPPING", "SHIPPED", "OUT_FOR_DELIVERY" -> { o.state = "IN_PROGRESS"; o.fulfilment = "OUT_FOR_DELIVERY" }
                    "DELIVERED" -> { o.state = "COMPLETED"; o.fulfilment = "DELIVERED"; o.deliveredAt = now }
                    null -> Unit
                    else -> o.fulfilment = f
                }
                "ITEM_UNIT_UPDATE" -> a.s("itemId")?.let { i -> setItemUnits(o, i, a.s("itemUnits")?.toIntOrNull()) }
                "CLIENT_ORDER_INFO_UPDATE" -> o.invoiceId = (a["clientOrderInfo"] as? JsonObject)?.s("sellerInvoiceId")
                "ORDER_FULFILMENT_IMAGE_UPDATE" -> { orderPhotos.getOrPut(o.id) { mutableListOf() } += a } // order photos
                else -> Unit
            }
            Unit
        }
        o.version++
        o.updatedAt = now
        return ok(obj("success" to true))
    }

    /** Partial fulfilment: an item's new units change the order's item count and total with them. */
    private fun setItemUnits(o: Order, itemId: String, units: Int?) {
        val (listingId, before) = o.items[itemId] ?: return
        val now = units ?: before
        o.items[itemId] = listingId to now
        o.totalItems += now - before
        o.totalPrice += (now - before) * (products.find { it.listingId == listingId }?.price ?: 0)
    }

    /** A dispute's detail view: the issue with its order's items and buyer, then the seller's actions and any resolution. */
    private fun disputeDetails(d: Dispute): Reply {
        val o = orders[d.orderId]
        val view = listOf(obj("type" to "SELLER_ISSUE_DETAILS", "issueId" to d.id, "expectedResolutionAt" to (d.expectedAt ?: 0L), "issueType" to d.type,
            "issueState" to issueState(d), "issueStatus" to (d.status ?: ""), "issueRaisedAt" to d.raisedAt, "issueResolvedAt" to (d.resolvedAt ?: 0L),
            "issueOperation" to d.operation, "operationHistoryTracker" to d.history, "expectedResponseAt" to d.expectedAt,
            "images" to emptyList<Any>(), "customerDetails" to obj("name" to o?.buyer?.s("name").orEmpty(), "phoneNumber" to o?.buyer?.s("phoneNumber").orEmpty()),
            "feedItemDetails" to o?.items.orEmpty().map { (itemId, v) -> obj("itemId" to itemId, "listingId" to v.first,
                "unitId" to products.find { it.listingId == v.first }?.unitId.orEmpty(), "itemUnits" to v.second, "images" to emptyList<Any>()) })) + d.actions + listOfNotNull(escalations[d.id])
        return ok(obj("unitId" to d.id, "createdAt" to d.raisedAt, "updatedAt" to d.updatedAt, "view" to view))
    }

    /** One order's detail view: the order with its quotation, one view per item, and the store fulfilment. */
    private fun orderDetails(c: Call): Reply {
        disputes[c.path[0]]?.let { return disputeDetails(it) }
        val o = orders[c.path[0]] ?: return fail(404, "NOT_FOUND", "No such unit")
        val lines = o.items.map { (itemId, v) -> Triple(itemId, products.find { it.listingId == v.first }, v.second) }
        // Order photos: the images tagged to a fulfilment state are that state's context in the status history.
        val tracker = orderPhotos[o.id].orEmpty().groupBy({ it.s("fulfilmentState").orEmpty() }, { it.a("images") })
            .mapValues { (_, v) -> obj("context" to obj("images" to v.flatten().map { JsonObject(it.jsonObject + ("secured" to JsonPrimitive(false))) })) }
        val view = listOf(
            obj("type" to "SELLER_ORDER", "orderId" to o.id, "orderCreatedAt" to o.createdAt, "buyerFulfilmentDetails" to orderView(o)[0]["buyerFulfilmentDetails"],
                "orderVersion" to o.version, "orderState" to o.state, "prescriptionRequired" to documents(o.id).isNotEmpty(),
                "clientOrderInfo" to obj("sellerInvoiceId" to o.invoiceId),
                "quotations" to listOf(obj("type" to "ORDER", "totalPrice" to o.totalPrice, "breakUp" to lines.map { (id, p, n) ->
                    obj("type" to "ITEM", "itemId" to id, "serviceProviderItemId" to p?.listingId, "itemUnits" to n, "price" to (p?.price ?: 0) * n, "title" to p?.name)
                }))),
        ) + lines.map { (id, p, n) ->
            obj("type" to "SELLER_ORDER_ITEM", "itemId" to id, "unitId" to p?.unitId, "listingId" to p?.listingId, "itemUnits" to n, "originalItemUnits" to n,
                "name" to p?.name, "price" to p?.mrp, "sellingPrice" to p?.price, "totalPrice" to (p?.price ?: 0) * n,
                "displayMeasurement" to p?.measurement, "images" to emptyList<Any>(),
                "prescriptions" to documents(o.id).map { obj("url" to "pimageid://RX-${o.id}", "extension" to it, "secured" to true) })
        } + obj("type" to "SELLER_ORDER_DELIVERY", "orderId" to o.id, "fulfilmentState" to o.fulfilment, "fulfilmentId" to "F-${o.id}",
            "fulfilmentType" to "STORE", "fulfilmentOwnerType" to "RETAIL_SERVICE_PROVIDER", "orderDeliveredAt" to o.deliveredAt,
            // Order accept journey: a delivery time promised at run time is the details' promised delivery end.
            "statusHistory" to obj("stateHistoryTracker" to tracker + listOfNotNull(promisedAt[o.id]?.let {
                "DELIVERED" to JsonObject(tracker["DELIVERED"].orEmpty() + ("promisedEnd" to obj("endTime" to it, "type" to "PROMISED"))) })))
        return ok(obj("unitId" to o.id, "createdAt" to o.createdAt, "updatedAt" to o.updatedAt, "view" to view + listOfNotNull(partnerViews[o.id])))
    }

    // ---- in-store checkout: request amounts in paise, quotation amounts in rupees ----

    /** Prices a cart (InStoreCheckoutInitRequest): one ITEM line per item, the ORDER discount and a ROUND_OFF to whole rupees. */
    private fun inStoreCheckoutInit(c: Call): Reply {
        val b = c.body.jsonObject
        val cart = b.o("cartRequest")
        val lines = cart.a("items").map { it.jsonObject }
        lines.forEach { i ->
            val p = products.find { it.listingId == i.s("listingId") } ?: return fail(400, "LISTING_NOT_FOUND", "No such listing")
            if (i.d("itemUnits")!! > p.stock && p.listingId !in uncounted) return fail(400, "OUT_OF_STOCK", "Not enough stock for ${p.name}")
        }
        val prices = lines.map { it.o("price").d("sellingPrice")!! * it.d("itemUnits")!! / 100 }
        val discount = (cart.d("serviceProviderCartDiscount") ?: 0.0) / 100
        val raw = prices.sum() - discount
        val roundOff = Math.round(raw) - raw
        val id = "CK" + (7000 + ++counter)
        checkouts[id] = Checkout(id, b.l("version")?.toInt() ?: 0, lines.map { Triple(it.s("listingId")!!, it.d("itemUnits")!!, it.o("price").d("sellingPrice")!!) },
            raw + roundOff, cart.o("userDetail").s("phoneNumber"), discount)
        val breakups = prices.map { obj("type" to "ITEM", "price" to it, "flowType" to "FORWARD") } +
            listOfNotNull(
                obj("type" to "RETAIL_SERVICE_PROVIDER_DISCOUNT", "price" to discount, "quotationLevelType" to "ORDER", "flowType" to "REVERSE").takeIf { discount > 0 },
                obj("type" to "ROUND_OFF", "price" to Math.abs(roundOff), "flowType" to if (roundOff < 0) "REVERSE" else "FORWARD"),
            )
        return ok(obj("success" to true, "response" to obj("type" to "IN_STORE", "checkoutId" to id, "quotationBreakups" to breakups, "totalPrice" to raw + roundOff)))
    }

    /** Turns a priced checkout (InStoreCreateOrderRequest) into an unpaid in-store order. */
    private fun inStoreOrderCreate(c: Call): Reply {
        val checkout = checkouts[c.body.jsonObject.s("checkoutId")] ?: return fail(404, "CHECKOUT_NOT_FOUND", "No such checkout")
        val id = "IS" + (3000 + ++counter)
        inStorePending[id] = checkout
        return ok(obj("success" to true, "response" to obj("data" to obj("orderId" to id, "paymentGateway" to "OFFLINE"))))
    }

    /** Confirms payment (InStoreConfirmOrderRequest) of the whole total: the order is completed and its items leave stock. */
    private fun inStoreOrderConfirm(c: Call): Reply {
        val id = c.query["orderId"]?.firstOrNull() ?: c.body.jsonObject.s("orderId")
        val checkout = inStorePending[id] ?: return fail(404, "ORDER_NOT_FOUND", "No such in-store order")
        val paid = c.body.jsonObject.a("paymentCollections").sumOf { it.jsonObject.d("amount") ?: 0.0 }
        if (Math.round(paid) != Math.round(checkout.total * 100)) return fail(400, "AMOUNT_MISMATCH", "Paid $paid paise of ${checkout.total}")
        checkout.lines.forEach { (listingId, units) -> products.find { it.listingId == listingId }?.let { it.stock -= Math.ceil(units).toInt(); it.updatedAt = tick() } }
        inStorePending.remove(id)
        val t = tick()
        val items = checkout.lines.mapIndexed { i, (listingId, units, price) ->
            val p = products.find { it.listingId == listingId }
            InStoreItem("$id-I$i", listingId, p?.name ?: listingId, p?.mrp ?: price.toInt(), price, units)
        }
        inStore[id!!] = InStoreOrder(id, t, t, checkout.total, "COMPLETED", checkout.phone, items, checkout.discount).apply {
            entities += obj("type" to "IN_STORE_ORDER_TRANSACTION", "entityId" to "TX-$id", "data" to obj("orderId" to id, "amount" to total * 100,
                "actionId" to "PAY-$id", "paymentCollections" to c.body.jsonObject.a("paymentCollections").map { obj("paymentMode" to it.jsonObject.s("paymentMode")) }))
        }
        return ok(obj("success" to true, "data" to obj("orderId" to id)))
    }

    /** One in-store bill as entities (amounts in paise): the order with its quotation, its items, payments, refunds and return actions. */
    private fun inStoreOrderDetails(c: Call): Reply {
        val o = inStore[c.query["orderId"]?.firstOrNull()] ?: return fail(404, "ORDER_NOT_FOUND", "No such in-store order")
        val lines = o.items.map { it.units * it.price }
        val roundOff = o.total * 100 - (lines.sum() - o.discount * 100)
        val breakUps = lines.map { obj("type" to "ITEM", "flowType" to "FORWARD", "price" to it) } + listOfNotNull(
            obj("type" to "RETAIL_SERVICE_PROVIDER_DISCOUNT", "flowType" to "REVERSE", "price" to o.discount * 100).takeIf { o.discount > 0 },
            obj("type" to "ROUND_OFF", "flowType" to if (roundOff < 0) "REVERSE" else "FORWARD", "price" to Math.abs(roundOff)))
        val order = obj("type" to "IN_STORE_ORDER", "entityId" to o.id, "data" to obj("orderId" to o.id, "aggregatedQuotation" to obj("breakUps" to breakUps),
            "totalAmount" to o.total * 100, "phoneNumber" to o.phone))
        val items = o.items.map { i -> obj("type" to "IN_STORE_ORDER_ITEM", "entityId" to i.id, "data" to obj("orderId" to o.id, "itemId" to i.id,
            "itemUnits" to i.units, "measurement" to obj("baseMeasurement" to obj("measurementUnit" to "default", "value" to 1)), "price" to i.mrp,
            "sellingPrice" to i.price, "allowFractionalQuantity" to false, "name" to i.name, "itemAudits" to i.audits, "images" to emptyList<Any>())) }
        return ok(obj("success" to true, "data" to listOf(order) + items + o.entities))
    }

    /** A return (ITEM_UNIT_UPDATE to the units left): the returned units go back to stock and their price is refunded. */
    private fun inStoreOrderUpdate(c: Call): Reply {
        val b = c.body.jsonObject
        val o = inStore[c.query["orderId"]?.firstOrNull() ?: b.s("orderId")] ?: return fail(404, "ORDER_NOT_FOUND", "No such in-store order")
        val actionId = "ACT-" + (4000 + ++counter)
        val t = tick()
        var refund = 0.0
        b.o("orderAction").a("actions").map { it.jsonObject }.forEach { a ->
            val item = o.items.find { it.id == a.s("itemId") } ?: return fail(404, "ITEM_NOT_FOUND", "No such item")
            val left = a.d("itemUnits")!!
            if (left < 0 || left >= item.units) return fail(400, "INVALID_UNITS", "Return between one and ${item.units} units")
            val back = item.units - left
            item.units = left
            item.audits += obj("actionId" to actionId, "quotation" to obj("totalPrice" to back * item.price,
                "breakUps" to listOf(obj("type" to "ITEM", "itemUnits" to back, "unitPrice" to item.price))))
            refund += back * item.price
            products.find { it.listingId == item.listingId }?.let { it.stock += Math.ceil(back).toInt(); it.updatedAt = t }
        }
        o.total -= refund / 100
        o.entities += obj("type" to "IN_STORE_ORDER_TRANSACTION", "entityId" to "TX-$actionId", "data" to obj("orderId" to o.id,
            "amount" to refund, "actionId" to actionId, "paymentCollections" to emptyList<Any>()))
        o.entities += obj("type" to "IN_STORE_ORDER_ACTION", "entityId" to actionId, "data" to obj("orderId" to o.id, "actionType" to "SELLER_UPDATE_ORDER",
            "actionId" to actionId, "createdAt" to t, "actions" to b.o("orderAction").a("actions").map { obj("type" to "ITEM_UNIT_UPDATE", "reason" to it.jsonObject.s("reason")) }))
        o.updatedAt = t
        return ok(obj("success" to true, "data" to obj("orderId" to o.id, "actionId" to actionId)))
    }

    /** The seller's answer to a dispute: a refund (cancel or item units) closes it refunded, any other action sends it to review. */
    private fun disputeAction(c: Call): Reply {
        val ctx = c.body.jsonObject.o("requestContext")
        val d = disputes[ctx.s("issueId")] ?: return fail(404, "ISSUE_NOT_FOUND", "No such dispute")
        if (d.state.startsWith("CLOSED")) return fail(400, "ISSUE_CLOSED", "Dispute already closed")
        val type = ctx.s("actionRequestType").orEmpty()
        val refund = "CANCEL" in type || "ITEM_UNIT" in type
        d.state = if (refund) "CLOSED_REFUND" else "IN_REVIEW"
        val t = tick()
        d.updatedAt = t
        d.operation = if ("ESCALAT" in type) "ISSUE_ESCALATED_BY_SELLER" else "SELLER_RESPONDED"
        d.history += obj("issueOperation" to d.operation, "sourceChannel" to "SELLER_APP", "createdAt" to t)
        if ("ESCALAT" in type) escalate(d, ctx, t)
        val id = "${d.id}-A" + d.actions.size
        d.actions += obj("type" to "SELLER_ISSUE_ACTION_DETAILS", "actionId" to id, "actionType" to type, "actionedAt" to t, "createdAt" to t,
            "images" to ctx.a("images").map { it.jsonObject.s("imageUrl") }, "issueId" to d.id, "longDesc" to (ctx.s("longDesc") ?: ""),
            "shortDesc" to (ctx.s("shortDesc") ?: ""), "sourceChannel" to "SELLER_APP", "updatedAt" to t)
        if (refund) {
            d.resolvedAt = t
            d.actions += obj("type" to "SELLER_ISSUE_RESOLUTION_DETAILS", "issueResolutionId" to "$id-R", "resolutionActionType" to "REFUNDED",
                "resolutionActionStatus" to "SUCCESS", "resolutionProviderType" to "SELLER", "shortDesc" to ctx.s("shortDesc"), "createdAt" to t, "updatedAt" to t)
        }
        return ok(obj("success" to true, "response" to obj("issueId" to d.id,
            "resolution" to obj("resolutionType" to if (refund) "REFUNDED" else "NO_REFUND", "actionType" to type, "actionStatus" to "SUCCESS"))))
    }

    // ---- catalog ----

    private fun item(p: Product) = obj("unitId" to p.unitId, "listingId" to p.listingId, "name" to p.name, "images" to emptyList<Any>(),
        "brand" to p.brand, "displayMeasurement" to p.measurement, "originalPrice" to obj("value" to p.mrp, "retailValue" to p.mrp),
        "sellerPrice" to obj("value" to p.price, "retailValue" to p.mrp), "maxQuantity" to p.stock, "inStock" to (p.stock > 0),
        "isActive" to p.active, "updatedAt" to p.updatedAt, "version" to p.version.toString(), "barcode" to p.barcode,
        "inventory" to obj("available" to (p.stock > 0), "count" to p.stock, "type" to "COUNT"))

    /** Filters from an ItemBrowseRequest: query text, categories, identifiers, out-of-stock and status filters. */
    private fun browse(req: JsonObject): List<Product> {
        val ctx = req.o("context")
        val text = req["query"].let { (it as? JsonObject)?.s("text") }?.lowercase()
        val cats = ctx.a("categories").map { it.str() }
        val ids = ctx.a("identifiers").map { it.str() }
        val statuses = ctx.a("statuses").map { it.str().uppercase() }
        val oosOnly = (ctx.s("filterType")?.uppercase()?.contains("OOS") == true) || (statuses.isNotEmpty() && statuses.all { "OUT_OF_STOCK" in it || it == "OOS" })
        return products.filter { p ->
            (text.isNullOrBlank() || text in p.name.lowercase() || text == p.barcode) &&
                (cats.isEmpty() || cats.any { it in p.categories }) &&
                (ids.isEmpty() || p.barcode in ids || p.listingId in ids || p.unitId in ids) &&
                (!oosOnly || p.stock == 0) && (ctx.b("excludeOos") != true || p.stock > 0)
        }
    }

    private fun itemCounts(c: Call): Reply {
        val all = browse(c.body.jsonObject)
        return ok(obj("success" to true, "errorCode" to 0, "response" to obj("counts" to listOf(all.count { it.stock > 0 }, all.count { it.stock == 0 }))))
    }

    private fun sellerListings(c: Call): Reply {
        val req = c.body.jsonObject
        val all = browse(req).sortedByDescending { it.updatedAt }
        val pageInfo = req.o("pageInfo")
        val offset = pageInfo.s("reference")?.toIntOrNull() ?: 0
        val size = pageInfo.l("size")?.toInt() ?: 20
        val next = (offset + size).takeIf { it < all.size }
        return ok(obj("code" to 200, "success" to true, "response" to obj("items" to obj("pageId" to "seller", "entries" to all.drop(offset).take(size).map(::item),
            "nextPage" to next?.toString(), "totalCount" to all.size, "hasNextPage" to (next != null), "hasPreviousPage" to (offset > 0)))))
    }

    // Category tree journey: the global listings claim one page more, which comes back empty.
    @Volatile var globalEmptyNextPage = false

    private fun globalListings(c: Call): Reply {
        val later = globalEmptyNextPage && c.body.jsonObject.o("pageInfo").s("reference") != null
        val text = (c.body.jsonObject["query"] as? JsonObject)?.s("text")?.lowercase()
        val cats = c.body.jsonObject.o("context").a("categories").map { it.str() }
        val units = seedJson.a("globalProducts").map { it.jsonObject }.filter { text.isNullOrBlank() || text in it.s("name")!!.lowercase() }
            .filter { g -> cats.isEmpty() || g.a("categoryIds").any { it.str() in cats } }
        return ok(obj("code" to 200, "success" to true, "response" to obj("items" to obj("pageId" to "global", "hasNextPage" to (globalEmptyNextPage && !later),
            "entries" to obj("listingSummaries" to emptyList<Any>(), "unitSummaries" to units.filter { !later }.map {
                obj("unitId" to it.s("unitId"), "name" to it.s("name"), "brand" to it.s("brand"), "displayMeasurement" to it.s("displayMeasurement"),
                    "images" to emptyList<Any>(), "price" to obj("value" to it.l("mrp"), "retailValue" to it.l("mrp")))
            })))))
    }

    // Order photo retry: the docstore refuses the next file upload, once.
    @Volatile var refuseNextUpload = false

    // Add product journey (error path): the next product create is refused with this error code, once.
    @Volatile var refuseNextCreate: Int? = null

    private fun createProduct(c: Call): Reply {
        refuseNextCreate?.let { refuseNextCreate = null; return ok(obj("success" to false, "errorCode" to it)) }
        val b = c.body.jsonObject
        val prod = b.o("product")
        // Adding a global item names only its unit: the product's own fields come from the global catalog.
        val g = seedJson.a("globalProducts").map { it.jsonObject }.find { it.s("unitId") == b.s("unitId") } ?: JsonObject(emptyMap())
        val name = prod.s("name") ?: g.s("name") ?: return ok(obj("success" to false, "errorCode" to 400, "errorMessage" to "Product name missing"))
        val n = ++counter
        val price = prod.o("price")
        val batch = b["inwardBatch"] as? JsonObject
        val mrp = (price.l("price") ?: batch?.l("mrp") ?: g.l("mrp") ?: 0L).toInt()
        val stock = (b["inventory"] as? JsonObject)?.l("count") ?: batch?.d("quantity")?.toLong() ?: 0L
        val p = Product(b.s("unitId") ?: "PU-N$n", "PL-N$n", name, prod.s("brand") ?: g.s("brand"), g.s("displayMeasurement"), mrp,
            (price.l("sellingPrice") ?: batch?.l("sellingPrice") ?: mrp.toLong()).toInt(), stock.toInt(), true,
            prod.a("identifiers").firstOrNull()?.jsonObject?.s("value") ?: batch?.s("barcode") ?: g.s("barcode"),
            prod.a("categoryIds").ifEmpty { g.a("categoryIds") }.map { it.str() }, tick(), sku = b.s("providerItemId"), tax = prod["taxDetails"])
        products += p
        createdUnits[p.listingId] = createdUnit(prod.o("measurement"))
        productImages[p.listingId] = obj("product" to prod.a("images"), "inwardBatch" to batch?.a("images")) // product images journey
        if ((b["inventory"] as? JsonObject)?.l("count") == null && batch?.d("quantity") == null) uncounted += p.listingId
        return ok(obj("success" to true, "response" to obj("ingestId" to changeRequest(p, listOf("CREATE"), b, null))))
    }

    private fun updateProducts(c: Call): Reply {
        val done = c.body.let { it as? JsonArray ?: JsonArray(emptyList()) }.mapNotNull { e ->
            val u = e.jsonObject
            val p = products.find { it.listingId == u.s("listingId") || it.unitId == u.s("unitId") } ?: return@mapNotNull null
            (u["inventory"] as? JsonObject)?.let { inv -> inv.l("count")?.let { p.stock = it.toInt() } ?: inv.b("available")?.let { if (!it) p.stock = 0 } }
            (u["price"] as? JsonObject)?.let { pr -> pr.l("sellingPrice")?.let { p.price = it.toInt() }; pr.l("price")?.let { p.mrp = it.toInt() }; p.batches[0].mrp = p.mrp; p.batches[0].price = p.price }
            (u["status"] as? JsonObject)?.s("externalStatus")?.let { p.active = it.uppercase() == "ACTIVE" }
            u.l("maxQuantity")?.let { p.stock = it.toInt() }
            u.s("providerItemId")?.let { p.sku = it } // item details journey: a seller code edited on the item details screen
            p.version++
            p.updatedAt = tick()
            obj("unitId" to p.unitId, "listingId" to p.listingId)
        }
        return ok(obj("success" to true, "response" to obj("transactionId" to "TX-" + UUID.randomUUID(), "itemUpdateDetails" to done)))
    }

    /** The seeded places, nearest first to the latitude and longitude in the query (if any). */
    private fun places(c: Call): List<JsonObject> {
        val lat = c.query["latitude"]?.firstOrNull()?.toDoubleOrNull() ?: return seedJson.a("places").map { it.jsonObject }
        val lng = c.query["longitude"]?.firstOrNull()?.toDoubleOrNull() ?: 0.0
        return seedJson.a("places").map { it.jsonObject }.sortedBy { Math.hypot(it.d("latitude")!! - lat, it.d("longitude")!! - lng) }
    }

    private fun categoryNodes(type: String) = seedJson.a("categoryTree").map { it.jsonObject }.filter { it.s("categoryType") == type }

    /** Categories with their sub-categories, each counted over the seller's products (ITEM) or the global ones; empty ones are left out. */
    private fun categoryTree(c: Call): Reply {
        val cats = if (c.body.jsonObject.s("entityType") == "ITEM") products.map { it.categories }
            else seedJson.a("globalProducts").map { g -> g.jsonObject.a("categoryIds").map { it.str() } }
        val categories = categoryNodes("CATEGORY").map { cat ->
            val subs = categoryNodes("SUB_CATEGORY").filter { it.s("parentId") == cat.s("id") }
                .map { sub -> obj("id" to sub.s("id"), "name" to sub.s("name"), "count" to cats.count { sub.s("id") in it }) }.filter { it.l("count")!! > 0 }
            obj("id" to cat.s("id"), "name" to cat.s("name"), "count" to subs.sumOf { it.l("count")!! }, "subCategories" to subs)
        }.filter { it.l("count")!! > 0 }
        return ok(obj("success" to true, "response" to obj("type" to "CATEGORY_TREE", "categories" to categories)))
    }

    /** A product's unit as the product page reads it (prices in paise). */
    private fun unit(p: Product) = obj("id" to p.unitId, "name" to p.name, "displayName" to p.name, "brand" to p.brand, "images" to (productImages[p.listingId]?.a("product") ?: emptyList<Any>()),
        "displayMeasurement" to p.measurement, "unitType" to "SHOPPING_PRODUCT", "originalPrice" to obj("price" to p.mrp),
        "sellerPrice" to obj("sellingPrice" to p.price, "price" to p.mrp), "price" to obj("sellingPrice" to p.price, "price" to p.mrp),
        "maxQuantity" to p.stock, "categoryIds" to p.categories, "skuCode" to p.sku, "taxDetails" to p.tax,
        "status" to obj("externalStatus" to if (p.active) "ACTIVE" else "INACTIVE", "internalStatus" to "ACTIVE"),
        "identifiers" to listOfNotNull(p.barcode?.let { obj("identifierType" to "EAN", "value" to it) }), "sellableBatchIds" to p.batches.map { it.id },
        "attributes" to obj("computedUnitSubType" to if (p.listingId in unenrichedListings) "UNENRICHED" else "ENRICHED", // item details journey
            "computedListingType" to if (p.active) "ONLINE" else "OFFLINE") + // PDP actions journey: a listing sold online or stopped
            createdUnits[p.listingId]?.o("attributes").orEmpty()) + createdUnits[p.listingId].orEmpty().minus("attributes")

    /** In-store add product: a created product's base measurement from its payload (by weight, by count, else one "default" unit). */
    private fun createdUnit(m: JsonObject): JsonObject {
        val w = m["weight"] as? JsonObject
        val e = m["each"] as? JsonObject
        val base = w?.let { obj("measurementUnit" to it.s("weightUnit"), "value" to it.d("netWeight")) }
            ?: e?.let { obj("measurementUnit" to it.s("eachUnit"), "value" to it.d("count")) } ?: obj("measurementUnit" to "default", "value" to 1)
        return obj("baseMeasurement" to base, "attributes" to obj("allowFractionalQuantity" to (w != null)))
    }

    /** The product page for a unit (ProductDetailsRequest): the seller's listing if it has one, else the global unit alone. */
    private fun productVariants(c: Call): Reply {
        val ctx = c.body.jsonObject.o("context")
        val ids = ctx.a("units").map { it.str() } + ctx.a("identifiers").map { it.str() }
        val p = products.find { it.unitId in ids || it.listingId in ids || it.barcode in ids || migratedUnits[it.listingId] in ids }
        if (p != null) return envelope(obj("unitDetails" to unit(p), "listingDetails" to obj("unitId" to p.unitId, "listingId" to p.listingId,
            "updatedAt" to p.updatedAt, "unit" to unit(p)), "variantChildren" to emptyList<Any>()))
        val g = seedJson.a("globalProducts").map { it.jsonObject }.find { it.s("unitId") in ids } ?: return fail(404, "UNIT_NOT_FOUND", "No such unit")
        return envelope(obj("unitDetails" to obj("id" to g.s("unitId"), "name" to g.s("name"), "brand" to g.s("brand"), "displayMeasurement" to g.s("displayMeasurement"),
            "categoryIds" to g.a("categoryIds"), "price" to obj("price" to g.l("mrp")), "originalPrice" to obj("price" to g.l("mrp"))), "variantChildren" to emptyList<Any>()))
    }

    private fun listing(b: JsonObject) = products.find { it.listingId == b.s("listingId") }

    /** Records an approved change request for [p] and returns its id (the ingest id the writes answer with). */
    private fun changeRequest(p: Product, types: List<String>, original: JsonElement?, request: JsonElement?): String {
        val id = "ING-" + (9000 + ++counter)
        changeRequests[id] = obj("workflowExecutionId" to id, "unitId" to p.unitId, "listingId" to p.listingId, "name" to p.name,
            "displayMeasurement" to p.measurement, "images" to emptyList<Any>(), "requestTypes" to types, "status" to "APPROVED",
            "originalRequestDetails" to original, "shoppingCatalogRequest" to request, "hasGlobalInfo" to false, "errors" to emptyList<Any>(),
            "createdAt" to tick(), "createdBy" to user.s("userId"))
        return id
    }

    /** A stock alteration sets the new count (oldQuantity - quantity is what was taken away); a batch edit sets prices and the count. */
    private fun updateSellableBatch(c: Call): Reply {
        val b = c.body.jsonObject
        val p = listing(b) ?: return fail(404, "LISTING_NOT_FOUND", "No such listing")
        val batch = p.batches.find { it.id == b.s("sellableBatchId") } ?: return fail(404, "BATCH_NOT_FOUND", "No such sellable batch")
        val q = b.d("quantity")
        if (b.s("updateFlow") == "STOCK_ALTER") {
            if (b.s("reasonCode").isNullOrBlank()) return fail(400, "REASON_REQUIRED", "A reason is needed to alter stock")
            if (q == null || q < 0 || q > batch.quantity) return fail(400, "INVALID_QUANTITY", "Stock can't go below zero")
            batch.quantity = q
        } else {
            b.l("mrp")?.let { batch.mrp = it.toInt() }
            b.l("sellingPrice")?.let { batch.price = it.toInt() }
            q?.let { batch.quantity = it }
        }
        if (batch === p.batches[0]) { p.mrp = batch.mrp; p.price = batch.price }
        p.version++
        p.updatedAt = tick()
        return envelope(obj("ingestId" to changeRequest(p, listOf("UPDATE", "SELLABLE_BATCH_UPDATE"), null, b)))
    }

    /** A stock inward joins the sellable batch with its MRP and selling price (a new batch if none has them). */
    private fun addInward(c: Call): Reply {
        val b = c.body.jsonObject
        val p = listing(b) ?: return fail(404, "LISTING_NOT_FOUND", "No such listing")
        val q = b.d("quantity")?.takeIf { it > 0 } ?: return fail(400, "INVALID_QUANTITY", "Quantity must be positive")
        val batch = p.batches.find { it.mrp.toLong() == b.l("mrp") && it.price.toLong() == b.l("sellingPrice") }
            ?: Batch("SB-${p.listingId}-${++counter}", b.l("mrp")!!.toInt(), b.l("sellingPrice")!!.toInt(), 0.0, b.l("expiry")).also { p.batches += it }
        batch.quantity += q
        val t = tick()
        batch.inwards += obj("sellableBatchId" to batch.id, "batchId" to "IB-" + (8000 + ++counter), "listingId" to p.listingId, "mrp" to batch.mrp,
            "sellingPrice" to obj("sellingPrice" to batch.price, "price" to batch.mrp), "inwardQuantity" to q, "onHandQuantity" to q,
            "externalSellableBatchId" to b.s("externalSellableBatchId"), "expiry" to b.l("expiry"), "barcode" to b.s("barcode"),
            "vendorDetails" to b["vendorDetails"], "invoiceNumber" to b.s("invoiceNumber"), "imagesDetails" to b["images"],
            "batchNumber" to b.s("batchNumber"), "createdAt" to t, "updatedAt" to t, "purchasePrice" to b.l("purchasePrice"))
        p.version++
        p.updatedAt = t
        return envelope(obj("ingestId" to changeRequest(p, listOf("UPDATE", "INWARD_BATCH_CREATION"), null, b)))
    }

    /** Edits an inward batch; a new quantity moves the sellable batch's stock by the difference. */
    private fun updateInward(c: Call): Reply {
        val b = c.body.jsonObject
        val p = listing(b) ?: return fail(404, "LISTING_NOT_FOUND", "No such listing")
        val batch = p.batches.find { it.id == b.s("sellableBatchId") } ?: return fail(404, "BATCH_NOT_FOUND", "No such sellable batch")
        val i = batch.inwards.indexOfFirst { it.s("batchId") == b.s("inwardBatchId") }
        if (i < 0) return fail(404, "INWARD_NOT_FOUND", "No such inward batch")
        val old = batch.inwards[i]
        val q = b.d("quantity")
        if (q != null) batch.quantity += q - old.d("inwardQuantity")!!
        // An all-null vendorDetails (sent when the vendor is left as it was) keeps the vendor.
        val changes = listOf("mrp", "barcode", "invoiceNumber", "expiry", "vendorDetails", "purchasePrice", "batchNumber")
            .mapNotNull { k -> b[k]?.takeIf { it != JsonNull && (it as? JsonObject)?.values?.all { v -> v == JsonNull } != true }?.let { k to it } } + listOfNotNull(b["imagesDetails"]?.takeIf { it != JsonNull }?.let { "imagesDetails" to it },
            q?.let { "inwardQuantity" to JsonPrimitive(it) }, q?.let { "onHandQuantity" to JsonPrimitive(it) }, "updatedAt" to JsonPrimitive(tick()))
        batch.inwards[i] = JsonObject(old + changes)
        p.version++
        p.updatedAt = tick()
        return envelope(obj("ingestId" to changeRequest(p, listOf("UPDATE", "INWARD_BATCH_UPDATE"), null, b)))
    }

    /** A campaign per selected listing; its selling price is the fixed final price, or the selling price less the discount. */
    private fun applyOffer(c: Call): Reply {
        val b = c.body.jsonObject
        val scheme = b.o("scheme")
        val ids = b.o("listingSelector").a("listingIds").map { it.str() }
        val picked = products.filter { it.listingId in ids }.ifEmpty { return fail(404, "LISTING_NOT_FOUND", "No such listing") }
        val id = "CMP-" + (6000 + ++counter)
        picked.forEach { p ->
            val final = scheme.l("fixedFinalPrice") ?: scheme.l("discount")?.let { p.price - it }
                ?: scheme.d("discountPercentage")?.let { Math.round(p.price * (1 - it / 100)) } ?: p.price.toLong()
            if (final <= 0 || final > p.price) return fail(400, "INVALID_SCHEME", "Offer price must be between zero and the selling price")
            offers += obj("type" to b.s("type"), "id" to "$id-${p.listingId}", "startTime" to b.l("startTime"), "endTime" to b.l("endTime"),
                "mrp" to p.mrp, "sellingPrice" to final, "schemeInfo" to JsonObject(scheme + ("meantForComboOnly" to JsonPrimitive(false))),
                "storeListingId" to b.s("storeListingId"), "listingId" to p.listingId, "campaignStatus" to "ACTIVE", "campaignId" to id)
        }
        return envelope(JsonPrimitive(id))
    }

    /** Change requests, newest first, for one listing or the store, filtered by status and name text. */
    private fun changeRequestPage(c: Call): Reply {
        val b = c.body.jsonObject
        val listingId = b.o("listingId").s("listingId")
        val statuses = b.a("sourceFilters").flatMap { it.jsonObject.a("statuses").map { s -> s.str() } }
        val text = b.o("query").s("text")?.lowercase()
        val all = changeRequests.values.reversed().filter { cr ->
            (listingId == null || cr.s("listingId") == listingId) && (statuses.isEmpty() || cr.s("status") in statuses) &&
                (text.isNullOrBlank() || text in cr.s("name").orEmpty().lowercase() || text == cr.s("workflowExecutionId")?.lowercase())
        }
        val offset = b.o("pageInfo").s("reference")?.toIntOrNull() ?: 0
        val size = b.o("pageInfo").l("size")?.toInt() ?: 20
        return envelope(obj("changeRequests" to obj("pageId" to "requests", "entries" to all.drop(offset).take(size),
            "hasNextPage" to (offset + size < all.size), "hasPreviousPage" to (offset > 0))))
    }

    private fun itemsPage(pageId: String, entries: List<JsonObject>) = envelope(obj("items" to obj("pageId" to pageId, "entries" to entries,
        "totalCount" to entries.size, "hasNextPage" to false, "hasPreviousPage" to false)))

    // ---- small helpers ----

    private fun tick(): Long = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }
    private fun ok(body: JsonElement) = Reply(200, body)
    private fun envelope(response: JsonElement) = ok(obj("success" to true, "errorCode" to 0, "statusCode" to 200, "response" to response))
    private fun fail(status: Int, code: String, message: String) =
        Reply(status, obj("success" to false, "code" to code, "errorCode" to code, "message" to message))

    /** A one-page PDF showing [text]; the cross-reference table holds each object's byte offset. */
    private fun pdf(text: String): String {
        val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>",
            "BT /F1 14 Tf 20 50 Td ($text) Tj ET".let { "<</Length ${it.length}>>stream\n$it\nendstream" })
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(it) })
        return out.append("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n").toString()
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.split('=', limit = 2) }
        .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })

    companion object {
        /** stubs/server/seed.json from the working directory (the project root), else from the class path. */
        fun defaultSeed(): String = File("stubs/server/seed.json").takeIf { it.isFile }?.readText()
            ?: StubServer::class.java.getResource("/seed.json")!!.readText()

        private fun j(v: Any?): JsonElement = when (v) {
            null -> JsonNull
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
            is Iterable<*> -> JsonArray(v.map(::j))
            else -> error("not JSON: $v")
        }

        private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to j(it.second) })
        private fun JsonObject.o(k: String) = this[k] as? JsonObject ?: JsonObject(emptyMap())
        private fun JsonObject.a(k: String) = this[k] as? JsonArray ?: JsonArray(emptyList())
        private fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
        private fun JsonObject.l(k: String) = s(k)?.toDoubleOrNull()?.toLong()
        private fun JsonObject.d(k: String) = s(k)?.toDoubleOrNull()
        private fun JsonObject.b(k: String) = s(k)?.toBooleanStrictOrNull()
        private fun JsonElement.str() = (this as JsonPrimitive).content
    }
}
