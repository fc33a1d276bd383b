/*
 * Builds one reusable callback whose behaviour is fixed by the integer `kind` passed at
 * construction. Kind 0 casts its argument to Boolean and discards it, and kind 1 gives a
 * navigation argument an empty-string default. Any other kind configures a kotlinx.serialization
 * `JsonBuilder`, registering polymorphic subclasses for many model hierarchies and setting the
 * decoding and encoding flags. The same instance can be invoked many times, but each call must
 * pass an argument of the type its kind expects, or the cast fails.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder

import com.ixdabex.business.catalog.cmp.model.ui.CRListing
import com.ixdabex.business.catalog.cmp.model.ui.EnterBarcode
import com.ixdabex.business.catalog.cmp.model.ui.Listing
import com.ixdabex.business.catalog.cmp.model.ui.PDPBottomSheetContextData
import com.ixdabex.business.catalog.cmp.model.ui.ProductData
import com.ixdabex.business.catalog.cmp.model.ui.Scan
import com.ixdabex.business.chimera.kmp.model.node.BooleanValueNode
import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.ListNode
import com.ixdabex.business.chimera.kmp.model.node.MapNode
import com.ixdabex.business.chimera.kmp.model.node.Node
import com.ixdabex.business.chimera.kmp.model.node.NumberValueNode
import com.ixdabex.business.chimera.kmp.model.node.StringValueNode
import com.ixdabex.business.chimera.kmp.model.node.UnKnownValueNode
import com.ixdabex.business.chimera.kmp.model.node.UnknownNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.model.node.ValueNode
import com.ixdabex.business.cmp.facets.core.models.network.FacetValueData
import com.ixdabex.business.cmp.facets.core.models.network.NumericFacetValue
import com.ixdabex.business.cmp.facets.core.models.network.RangeFacetValue
import com.ixdabex.business.cmp.facets.core.models.network.StringFacetValue
import com.ixdabex.business.cmp.facets.core.models.network.UnKnownFacetValue
import com.ixdabex.business.order.cmp.model.network.instore.InStoreItemUnitUpdateSubAction
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderActionEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemQuotationBreakup
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemQuotationItemBreakup
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderSubAction
import com.ixdabex.business.order.cmp.model.network.instore.InStoreTransactionEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreBreakupEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreDiscountBreakupEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreItemBreakupEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreRoundOffBreakupEntity
import com.ixdabex.business.order.cmp.model.network.response.InStoreDiscountQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreItemQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsEntity
import com.ixdabex.business.order.cmp.model.network.response.InStoreQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreRoundOffQuotationItem
import com.ixdabex.business.orderdata.kmp.model.network.request.Action
import com.ixdabex.business.orderdata.kmp.model.network.request.ItemUnitUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentImageUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderFulfilmentStateUpdate
import com.ixdabex.business.orderdata.kmp.model.network.request.OrderStateUpdate
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.BasePriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.CGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.ConvenienceChargePriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.DeliveryPriceBreakUp
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.DiscountPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.IGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.ItemPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.MiscPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.PackingPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.SGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.TaxPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.details.BaseOrderDetailView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeDetailsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.DisputeResolutionDetailsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderCancellationView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsFulfilmentView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsItemView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.SellerOrderDetailsView
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeEntity
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeEscalationEntity
import com.ixdabex.business.tstoresync.kmp.model.dispute.SellerDisputeResolutionEntity
import com.ixdabex.business.tstoresync.kmp.model.instore.InStoreOrderTStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.order.SellerOrderDeliveryEntity
import com.ixdabex.business.tstoresync.kmp.model.order.SellerOrderEntity
import com.ixdabex.business.tstoresync.kmp.model.paybill.PayBillOrderDetails

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * `kind` is read on every call, and only 0 and 1 have their own branches, so values such as 2 or
 * -1 both fall through to the Json configuration.
 */
class NavAndJsonLambda(val kind: Int) : (Any?) -> Unit {

    /**
     * Every branch returns Unit. The value of the `when` is discarded, so the Boolean and
     * JsonBuilder branches run only for their casts and side effects.
     */
    override fun invoke(p1: Any?) {
        // 0: ignored Boolean callback, 1: navArgument setup, else: Json configuration
        when (kind) {
            // The result of the cast is unused, so this branch does nothing beyond checking the
            // type. A null or non-Boolean argument makes the cast throw instead of being ignored.
            0 -> p1 as Boolean
            // Giving the argument a default makes it optional to Navigation, so a route that omits
            // it still resolves and the destination reads an empty string.
            1 -> {
                (p1 as NavArgumentBuilder).defaultValue = ""
            }
            else -> (p1 as JsonBuilder).also {
                // The assignment replaces any module already set on this builder rather than
                // merging with it, so every hierarchy the Json instance must handle has to be
                // registered in this block.
                it.serializersModule = SerializersModule {
                    // Registrations apply per declared base type: a property typed `Node` can
                    // decode only these four subclasses. The subclass is chosen by matching the
                    // `_type` discriminator against each subclass's serial name, and since no
                    // default deserializer is given, an unregistered name fails decoding with a
                    // SerializationException.
                    polymorphic(Node::class) {
                        // This form passes the serializer explicitly, while later blocks use the
                        // one-argument reified form, which looks up the same generated serializer
                        // for the type.
                        subclass(Value::class, Value.serializer())
                        subclass(ListNode::class, ListNode.serializer())
                        subclass(MapNode::class, MapNode.serializer())
                        subclass(UnknownNode::class, UnknownNode.serializer())
                    }

                    // `ValueNode` is its own polymorphic base, so these five subclasses resolve
                    // only where the declared type is `ValueNode`. They are not reachable through
                    // a property typed `Node`.
                    polymorphic(ValueNode::class) {
                        subclass(BooleanValueNode::class, BooleanValueNode.serializer())
                        subclass(StringValueNode::class, StringValueNode.serializer())
                        subclass(UnKnownValueNode::class, UnKnownValueNode.serializer())
                        subclass(NumberValueNode::class, NumberValueNode.serializer())
                        subclass(JsonValueNode::class, JsonValueNode.serializer())
                    }

                    // Within one base, each subclass's serial name must be unique, because the
                    // module builder throws when two registrations under the same base clash.
                    polymorphic(TStoreEntity::class) {
                        subclass(PayBillOrderDetails::class, PayBillOrderDetails.serializer())
                        subclass(SellerOrderEntity::class, SellerOrderEntity.serializer())
                        subclass(
                            SellerOrderDeliveryEntity::class,
                            SellerOrderDeliveryEntity.serializer()
                        )
                        subclass(
                            SellerDisputeResolutionEntity::class,
                            SellerDisputeResolutionEntity.serializer()
                        )
                        subclass(SellerDisputeEntity::class, SellerDisputeEntity.serializer())
                        subclass(
                            SellerDisputeEscalationEntity::class,
                            SellerDisputeEscalationEntity.serializer()
                        )
                        subclass(
                            InStoreOrderTStoreEntity::class,
                            InStoreOrderTStoreEntity.serializer()
                        )
                    }

                    // Registration order does not matter, since lookup happens by serial name on
                    // decode and by runtime class on encode.
                    polymorphic(InStoreQuotationItem::class) {
                        subclass(InStoreItemQuotationItem::class)
                        subclass(InStoreDiscountQuotationItem::class)
                        subclass(InStoreRoundOffQuotationItem::class)
                    }

                    // Each of these detail views is encoded with `_type` written into its JSON
                    // object, so the stored or sent form records which view it is.
                    polymorphic(BaseOrderDetailView::class) {
                        subclass(SellerOrderDetailsView::class)
                        subclass(OrderDetailsFulfilmentView::class)
                        subclass(OrderDetailsItemView::class)
                        subclass(DisputeDetailsView::class)
                        subclass(DisputeResolutionDetailsView::class)
                        subclass(OrderCancellationView::class)
                    }

                    // Encoding a value declared as `Action` writes its concrete subclass name
                    // under `_type`, so request bodies carry the kind of update alongside its
                    // fields.
                    polymorphic(Action::class) {
                        subclass(OrderStateUpdate::class)
                        subclass(ItemUnitUpdate::class)
                        subclass(OrderFulfilmentStateUpdate::class)
                        subclass(OrderFulfilmentImageUpdate::class)
                    }

                    // The tax variants are registered as separate subclasses next to
                    // `TaxPriceBreakup`, so each needs its own distinct serial name to decode into
                    // the right class.
                    polymorphic(BasePriceBreakup::class) {
                        subclass(ItemPriceBreakup::class)
                        subclass(DeliveryPriceBreakUp::class)
                        subclass(ConvenienceChargePriceBreakup::class)
                        subclass(DiscountPriceBreakup::class)
                        subclass(MiscPriceBreakup::class)
                        subclass(PackingPriceBreakup::class)
                        subclass(TaxPriceBreakup::class)
                        subclass(CGSTPriceBreakup::class)
                        subclass(SGSTPriceBreakup::class)
                        subclass(IGSTPriceBreakup::class)
                    }

                    polymorphic(InStoreOrderDetailsEntity::class) {
                        subclass(InStoreOrderEntity::class)
                        subclass(InStoreOrderActionEntity::class)
                        subclass(InStoreOrderItemEntity::class)
                        subclass(InStoreTransactionEntity::class)
                    }

                    // Even with a single subclass, the polymorphic registration is needed so that
                    // values declared as `InStoreOrderSubAction` still emit and accept the
                    // discriminator.
                    polymorphic(InStoreOrderSubAction::class) {
                        subclass(InStoreItemUnitUpdateSubAction::class)
                    }

                    polymorphic(InStoreBreakupEntity::class) {
                        subclass(InStoreRoundOffBreakupEntity::class)
                        subclass(InStoreDiscountBreakupEntity::class)
                        subclass(InStoreItemBreakupEntity::class)
                    }

                    // This base has one subclass, for the same reason as the sub-action
                    // registration above.
                    polymorphic(InStoreOrderItemQuotationBreakup::class) {
                        subclass(InStoreOrderItemQuotationItemBreakup::class)
                    }

                    // An incoming facet value whose `_type` names none of these four subclasses
                    // still fails to decode, because the discriminator is matched only against
                    // registered serial names.
                    polymorphic(FacetValueData::class) {
                        subclass(StringFacetValue::class)
                        subclass(NumericFacetValue::class)
                        subclass(RangeFacetValue::class)
                        subclass(UnKnownFacetValue::class)
                    }

                    // These bottom-sheet context types pass their serializers explicitly, like the
                    // node hierarchies, and are dispatched by `_type` in the same way.
                    polymorphic(PDPBottomSheetContextData::class) {
                        subclass(EnterBarcode::class, EnterBarcode.serializer())
                        subclass(Scan::class, Scan.serializer())
                        subclass(Listing::class, Listing.serializer())
                        subclass(CRListing::class, CRListing.serializer())
                        subclass(ProductData::class, ProductData.serializer())
                    }
                    // The nested classes are registered by their own classes. Without a
                    // `@SerialName` annotation, their serial names default to fully qualified
                    // names that include the outer class.
                    polymorphic(StaffAction::class) {
                        subclass(StaffAction.StaffAddAction::class)
                        subclass(StaffAction.StaffEditAction::class)
                    }
                }
                // Fields in incoming JSON that no property matches are skipped instead of failing
                // decoding. This does not cover an unknown `_type` value.
                it.ignoreUnknownKeys = true
                // Properties equal to their defaults are still written, so the encoded JSON lists
                // every field explicitly.
                it.encodeDefaults = true
                // Lenient parsing accepts input such as unquoted keys and string values, which
                // strict mode rejects.
                it.isLenient = true
                // The discriminator key becomes `_type` instead of the default `type`. A
                // registered class must not itself serialize a property named `_type`, or Json
                // reports a conflict, and incoming payloads must use this key.
                it.classDiscriminator = "_type"
            }
        }
    }
}
