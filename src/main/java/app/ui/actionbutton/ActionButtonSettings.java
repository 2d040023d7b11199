/*
 * Immutable pair of flags for two action buttons, with value-based equality, hashing and a
 * readable toString.
 */
package app.ui.actionbutton;

public final class ActionButtonSettings {
   public final boolean action1Enabled;
   public final boolean action2Enabled;

   public ActionButtonSettings(boolean action1Enabled, boolean action2Enabled) {
      this.action1Enabled = action1Enabled;
      this.action2Enabled = action2Enabled;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionButtonSettings(action1Enabled=");
      builder.append(this.action1Enabled);
      builder.append(", action2Enabled=");
      builder.append(this.action2Enabled);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The no-argument form starts with both actions disabled.
    */
   public ActionButtonSettings() {
      this(false, false);
   }

   /**
    * Packs the flags as first*31 + second: (true,false) gives 31, (false,true) gives 1 and
    * (true,true) gives 32, so no two flag pairs collide.
    */
   public int hashCode() {
      int first = this.action1Enabled ? 1 : 0;
      int result = first * 31;
      int second = this.action2Enabled ? 1 : 0;
      return result + second;
   }

   /**
    * The same object returns true at once, and null or another type fails the instanceof test.
    * Otherwise both flags must match, which agrees with hashCode.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ActionButtonSettings)) {
            return false;
         }

         ActionButtonSettings settings = (ActionButtonSettings)other;
         if (this.action1Enabled != settings.action1Enabled) {
            return false;
         }

         if (this.action2Enabled != settings.action2Enabled) {
            return false;
         }
      }

      return true;
   }
}
