/*
 * Builds the shared Gson instance with every polymorphic adapter of the core model registered,
 * then publishes it through the companion's gson field. The constructor is the only place gson is
 * assigned, so a GsonProvider has to be created, for example through holder, before gson is read.
 * Each new GsonProvider replaces the published instance.
 */
package com.valdano.crm.core.serialize.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraintSerializationAdapter
import com.valdano.crm.core.killswitch.KillSwitchGsonAdapter
import com.valdano.crm.core.killswitch.KillSwitchScopeGsonAdapter
import com.valdano.crm.core.killswitch.model.KillSwitch
import com.valdano.crm.core.killswitch.model.KillSwitchScope
import com.valdano.crm.core.model.BaseMessageModel
import com.valdano.crm.core.model.MessageDestination
import com.valdano.crm.core.model.deferment.Deferment
import com.valdano.crm.core.model.template.Template
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs

class GsonProvider {

    companion object {

        val holder: GsonProviderHolder = GsonProviderHolder { GsonProvider() }

        /**
         * Reading this before any GsonProvider has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gson: Gson

    }

    constructor() {
        val gsonBuilder = GsonBuilder()
        with(gsonBuilder) {
            // registerTypeAdapter matches exact types only, which is why these adapters can
            // delegate to concrete subclasses without recursing into themselves.
            registerTypeAdapter(Template::class.java, CRMTemplateSerializationAdapter())
            registerTypeAdapter(ZencastConstraint::class.java, ZencastConstraintSerializationAdapter())
            registerTypeAdapter(Deferment::class.java, DefermentAdapter())
            registerTypeAdapter(MessageDestination::class.java, MessageDestinationSerializationAdapter())
            registerTypeAdapter(BaseMessageModel::class.java, ZencastMessageSerializationAdapter())
            registerTypeAdapter(KillSwitch::class.java, KillSwitchGsonAdapter())
            registerTypeAdapter(KillSwitchScope::class.java, KillSwitchScopeGsonAdapter())
        }
        gson = gsonBuilder.create()
    }

    class GsonProviderHolder constructor(creator: () -> GsonProvider) :
        SingletonHolderWithoutArgs<GsonProvider>(creator)


}
