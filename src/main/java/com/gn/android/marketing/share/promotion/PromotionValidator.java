package com.gn.android.marketing.share.promotion;

/**
 * Contains methods for checking and activation of promotion codes.
 */
public interface PromotionValidator {
    /**
     * @return Message displayed on valid input.
     */
    public String getValidMessage();

    /**
     * @return Message displayed on invalid input.
     */
    public String getInvalidMessage();

    /**
     * Checks whether the specified promotion code is valid or not.
     *
     * @param          code                                     Promotion code.
     *
     * @return                                                  True if valid, otherwise false.
     *
     * @throws         NullArgumentException                    If the code is {@code null}.
     */
    public boolean isValid(String code);

    /**
     * Activates the promotion for a specific promotion code.
     *
     * @param          code                                     Promotion code.
     *
     * @return                                                  True if activated, otherwise false.
     *
     * @throws         NullArgumentException                    If the code is {@code null}.
     */
    public boolean activate(String code);
}
