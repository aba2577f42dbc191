/*
 * Two no-argument callbacks, one for each outcome of the review dialog.
 */
package callback;

/**
 * What became of the review dialog opened from the settings sheet: closed without a rating, or a
 * rating submitted.
 */
public interface ReviewActionListener {
    void onCancel();

    void onReviewed();
}
