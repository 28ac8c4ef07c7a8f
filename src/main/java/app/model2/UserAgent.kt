/*
 * Describes the running device and OS as two nested value objects whose fields are read from Build
 * when each object is constructed. UserAgent combines them, and equality and hashing cascade
 * structurally through both levels. Because the defaults always read the same Build constants on
 * one device, two default-built instances compare equal.
 */
package app.model2

import android.os.Build

/**
 * Each default argument builds a fresh Device and Environment, so callers need not supply either.
 */
class UserAgent(val device: Device = Device(),
                val environment: Environment = Environment()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAgent) return false
        if (device != other.device) return false
        if (environment != other.environment) return false

        return true
    }

    /**
     * Combines the parts as 31 times the device hash plus the environment hash.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + environment.hashCode()
        return result
    }

    override fun toString(): String {
        // The environment is printed under the label os rather than its property name.
        return "UserAgent(device=$device, os=$environment)"
    }

    class Device {

        /**
         * JvmField exposes these as plain public Java fields with no getters.
         */
        @JvmField val type: String = "mobile"

        @JvmField val model: String = Build.MODEL

        @JvmField val vendor: String = Build.BRAND

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Device) return false
            if (type != other.type) return false
            if (model != other.model) return false
            if (vendor != other.vendor) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds type, model and vendor in that order, so reordering the lines changes the
            // hash.
            var result = type.hashCode()
            result = 31 * result + model.hashCode()
            result = 31 * result + vendor.hashCode()
            return result
        }

        override fun toString(): String {
            return "Device(type=$type, model=$model, vendor=$vendor)"
        }
    }

    class Environment {

        /**
         * Stores the API level as text, for example the integer 33 becomes "33".
         */
        @JvmField val version: String = Build.VERSION.SDK_INT.toString()

        @JvmField val name: String = "Android"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Environment) return false
            if (version != other.version) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = version.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Environment(version=$version, name=$name)"
        }
    }
}
