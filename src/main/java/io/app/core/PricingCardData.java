/*
 * Immutable value holding what one pricing card shows: a price in micro units with currency text
 * and code, a billing period, the plan it belongs to, and optional display strings
 * (strike-through, subtitle, label, extra-off) plus a per-month flag. The constructor rejects null
 * for the four required fields. equals, hashCode and toString all cover the ten fields in
 * declaration order, so two cards are equal only when every field matches.
 */
package io.app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PricingCardData {
   public final long priceInMicro;
   public final String strikeThroughText;
   public final String currencyStr;
   public final String currencyCode;
   public final String period;
   /**
    * Compared by identity in equals, not with areEqual like the string fields.
    */
   public final SubscriptionPlan activeSku;
   public final String subtitle;
   public final boolean showPerMonthValue;
   public final String labelText;
   public final String extraOff;

   public PricingCardData(long priceInMicro, String strikeThroughText, String currencyStr, String currencyCode, String period, SubscriptionPlan activeSku, String subtitle, boolean showPerMonthValue, String labelText, String extraOff) {
      // Only these four are checked, and a null one throws before any field is assigned; the other
      // strings may be null.
      Intrinsics.checkNotNullParameter(currencyStr, "currencyStr");
      Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(activeSku, "activeSku");
      this.priceInMicro = priceInMicro;
      this.strikeThroughText = strikeThroughText;
      this.currencyStr = currencyStr;
      this.currencyCode = currencyCode;
      this.period = period;
      this.activeSku = activeSku;
      this.subtitle = subtitle;
      this.showPerMonthValue = showPerMonthValue;
      this.labelText = labelText;
      this.extraOff = extraOff;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PricingCardData)) {
         return false;
      } else {
         PricingCardData that = (PricingCardData)other;
         // The first mismatching field returns false; areEqual counts two nulls as equal, which
         // the nullable strings rely on.
         if (this.priceInMicro != that.priceInMicro) {
            return false;
         } else if (!Intrinsics.areEqual(this.strikeThroughText, that.strikeThroughText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencyStr, that.currencyStr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else if (this.activeSku != that.activeSku) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (this.showPerMonthValue != that.showPerMonthValue) {
            return false;
         } else if (!Intrinsics.areEqual(this.labelText, that.labelText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraOff, that.extraOff);
         }
      }
   }

   @Override
   public int hashCode() {
      long priceInMicro = this.priceInMicro;
      String strikeThroughText = this.strikeThroughText;
      // The long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
      // For example, priceInMicro 1 gives 1, then 1 * 31 plus the strike-through hash (0 when
      // null), times 31.
      int result = ((int)(priceInMicro ^ priceInMicro >>> 32) * 31 + (strikeThroughText == null ? 0 : strikeThroughText.hashCode())) * 31;
      // No null check is needed because the constructor rejected null here. Each step adds a hash
      // and then multiplies by 31, so field order changes the result.
      result = (this.currencyStr.hashCode() + result) * 31;
      result = (this.currencyCode.hashCode() + result) * 31;
      result = (this.period.hashCode() + result) * 31;
      result = (this.activeSku.hashCode() + result) * 31;
      String subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      // The boolean adds 1 when true and 0 when false.
      result = (result + (this.showPerMonthValue ? 1 : 0)) * 31;
      String labelText = this.labelText;
      result = (result + (labelText == null ? 0 : labelText.hashCode())) * 31;
      String extraOff = this.extraOff;
      // The last field is added without a trailing multiply.
      return result + (extraOff == null ? 0 : extraOff.hashCode());
   }

   @Override
   public String toString() {
      return "PricingCardData(priceInMicro=" + this.priceInMicro + ", strikeThroughText=" + this.strikeThroughText + ", currencyStr=" + this.currencyStr + ", currencyCode=" + this.currencyCode + ", period=" + this.period + ", activeSku=" + this.activeSku + ", subtitle=" + this.subtitle + ", showPerMonthValue=" + this.showPerMonthValue + ", labelText=" + this.labelText + ", extraOff=" + this.extraOff + ')';
   }
}
