/*
 * Models a JVM field or method signature as a name plus a descriptor. The two sealed subclasses
 * differ only in how asString joins them, and toString is final so both always print that form.
 * Equality and hashing use only name and desc, and the type check in equals means a Field never
 * equals a Method with the same strings. Only Field offers destructuring.
 */
package app.metadata

public sealed class JvmMemberSignature {
    public abstract val name: String
    public abstract val desc: String

    public abstract fun asString(): String;

    /**
     * Final so no subclass can print anything other than asString().
     */
    final override fun toString(): String {
        return asString();
    }

    public class Field(
        name: String,
        desc: String
    ) :
        JvmMemberSignature() {
        override val name: String
        override val desc: String

        init {
            this.name = name
            this.desc = desc
        }

        /**
         * Joins with a colon, e.g. Field("count", "I") gives "count:I".
         */
        override fun asString(): String {
            return name + ':' + desc
        }

        /**
         * component1 and component2 let callers write val (name, desc) = field.
         */
        operator fun component1(): String {
            return name
        }

        operator fun component2(): String {
            return desc
        }

        /**
         * Combines both parts, e.g. a name hash of 2 and a desc hash of 5 give 2 * 31 + 5 = 67, so
         * equal signatures hash equally.
         */
        override fun hashCode(): Int {
            return name.hashCode() * 31 + desc.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Field) {
                return false
            }
            if (name != other.name) {
                return false
            }
            return if (desc != other.desc) {
                false
            } else true
        }
    }

    public class Method(name: String, desc: String) :
        JvmMemberSignature() {
        override val name: String
        override val desc: String

        init {
            this.name = name
            this.desc = desc
        }

        /**
         * Concatenates with no separator, since the descriptor starts with its parameter list,
         * e.g. Method("run", "()V") gives "run()V".
         */
        override fun asString(): String {
            return name + desc
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + desc.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Method) {
                return false
            }
            if (name != other.name) {
                return false
            }
            return if (desc != other.desc) {
                false
            } else true
        }
    }
}
