/*
 * Declares no methods; PromotionCodeDialog keeps a field of this type.
 */
package com.gn.android.marketing.controller.promotion;

public interface PromotionCodeListener {

}
