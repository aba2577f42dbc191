/*
 * Collects a feedback report in a full-screen activity and passes it to FeedbackViewModel. The
 * user picks category tags, writes a description (prefilled when the launching intent carries
 * crash text), and attaches at most two images kept in selectedImages. Submit copies these into
 * the feedback fields and opens an information dialog where name and email are entered or skipped.
 * Without images the dialog calls setFeedback at once; with images each one is uploaded first and
 * setFeedback runs from the last upload callback. A success dialog then shows, and the activity
 * finishes two seconds later.
 */
package com.galtano.bqsdk.feedback

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.galtano.bqsdk.R
import com.galtano.bqsdk.databinding.BgsdkActivityFeedbackBinding
import com.galtano.bqsdk.databinding.BgsdkDialogInformationBinding
import com.galtano.bqsdk.network.NetworkDataSetting
import com.galtano.bqsdk.share.SharePreferenceManager
import com.google.android.material.textfield.TextInputLayout

class FeedbackActivity : AppCompatActivity() {

    /**
     * Built in onCreate from the network repository and this activity's contentResolver, so it is
     * a plain object owned by this activity instance.
     */
    private lateinit var feedbackViewModel: FeedbackViewModel
    /**
     * Assigned in onCreate before any listener is set, so every click handler and watcher can use
     * it.
     */
    lateinit var binding: BgsdkActivityFeedbackBinding
    /**
     * Reassigned each time the information dialog is built, so the email watcher always reads the
     * fields of the latest dialog.
     */
    lateinit var dialogBinding: BgsdkDialogInformationBinding

    /**
     * Order matters: index 0 is shown in the first preview slot and index 1 in the second.
     */
    private val selectedImages = mutableListOf<Uri>()
    private val maxImages = 2

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * picker may return more images than there is room for; only the free slots are filled. For
     * example, with one image held and three picked, take(2 - 1) keeps just the first pick.
     */
    private val pickImages =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris != null) {
                selectedImages.addAll(uris.take(maxImages - selectedImages.size))
                updateImageViews()
                updateImageViews()
            }
        }

    /**
     * These fields are filled on Submit and in the dialog, then read when setFeedback is called.
     */
    private var feedbackType: String = ""
    private var feedbackDescription: String = ""
    private var feedbackImageUrl: List<String> = listOf()
    private var feedbackFullname: String = ""
    private var feedbackEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws behind the system bars and hides the navigation bar; a swipe brings the bars back
        // for a moment.
        enableEdgeToEdge()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val layoutParams = window.attributes
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        window.attributes = layoutParams

        val decorView: View = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // When this extra is present, the screen opens with the crash tag selected and the
        // description prefilled.
        val crashBugs = intent.getStringExtra("bqqsk_crash_bug")

        val repository = NetworkDataSetting.getInstance(this)
        feedbackViewModel = FeedbackViewModel(repository, contentResolver)

        binding = BgsdkActivityFeedbackBinding.inflate(layoutInflater)

        Log.d("FeedbackActivity", "onCreate: $crashBugs")

        // Ensure crashBugs is not empty before setting text
        if (!crashBugs.isNullOrEmpty()) {
            // Pre-selecting the tag makes getSelectedTags include "Crashes & Bugs" even if the
            // user never taps it.
            binding.crashes.isSelected = true
            binding.etFeedbackDesription.setText(crashBugs) // Set text to EditText
            // The text is set before the watcher below is attached, so the watcher never sees it;
            // the button has to be enabled here by hand.
            binding.btnSubmit.isEnabled = true
        }

        setContentView(binding.root)

        setupClickListeners()

        // From here on, every edit re-evaluates Submit. Clearing or blanking the prefilled text
        // disables it again.
        binding.etFeedbackDesription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enable/disable submit button based on input
                binding.btnSubmit.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnAddImage.setOnClickListener {
            // The picker only opens while a slot is free, so it cannot be launched with two images
            // already held.
            if (selectedImages.size < maxImages) {
                pickImages.launch("image/*")
            }
        }

        // Removing the first image shifts the second into its place. For example, [A, B] becomes
        // [B], and updateImageViews then shows B in slot one and hides slot two. With a single
        // image the list is simply cleared.
        binding.removeImage1.setOnClickListener {
            if (selectedImages.size > 1) {
                selectedImages[0] = selectedImages[1]
                selectedImages.removeAt(1)
                binding.viewImage2.visibility = View.GONE
            } else {
                binding.viewImage1.visibility = View.GONE
                selectedImages.clear()
            }
            updateImageViews()
        }

        binding.removeImage2.setOnClickListener {
            if (selectedImages.size > 1) {
                selectedImages.removeAt(1)
                binding.viewImage2.visibility = View.GONE
            } else {
                binding.viewImage2.visibility = View.GONE
            }
            updateImageViews()
        }

        // Captures tags, description and image list at tap time; later edits made while the dialog
        // is open are not picked up.
        binding.btnSubmit.setOnClickListener {
            feedbackType = getSelectedTags()
            feedbackDescription = binding.etFeedbackDesription.text.toString()
            feedbackImageUrl = selectedImages.map { it.toString() }
            showInformationDialog(selectedImages)
        }
    }

    /**
     * Joins the selected tags in fixed order. Selecting crashes and others gives "Crashes & Bugs,
     * Others", and selecting none gives an empty string.
     */
    private fun getSelectedTags(): String {
        val selectedTags = mutableListOf<String>()
        if (binding.notwork.isSelected) selectedTags.add("Is not working")
        if (binding.crashes.isSelected) selectedTags.add("Crashes & Bugs")
        if (binding.respond.isSelected) selectedTags.add("Is not respond")
        if (binding.others.isSelected) selectedTags.add("Others")
        return selectedTags.joinToString(", ")
    }

    /**
     * Each tag view is a toggle; its selected state is what getSelectedTags reads on Submit.
     */
    private fun setupClickListeners() {
        binding.notwork.setOnClickListener { toggleSelection(it as RelativeLayout) }
        binding.crashes.setOnClickListener { toggleSelection(it as RelativeLayout) }
        binding.respond.setOnClickListener { toggleSelection(it as RelativeLayout) }
        binding.others.setOnClickListener { toggleSelection(it as RelativeLayout) }
    }

    private fun toggleSelection(view: RelativeLayout) {
        view.isSelected = !view.isSelected
    }

    /**
     * Rebuilds both preview slots from the list alone. A slot is visible only when an image exists
     * at its index, and each hidden slot has its preview cleared with null.
     */
    private fun updateImageViews() {
        if (selectedImages.isNotEmpty()) {
            binding.viewImage1.visibility = View.VISIBLE
            binding.imagePreview1.setImageURI(selectedImages[0])
        } else {
            binding.viewImage1.visibility = View.GONE
            binding.imagePreview1.setImageURI(null)
        }

        if (selectedImages.size > 1) {
            binding.viewImage2.visibility = View.VISIBLE
            binding.imagePreview2.setImageURI(selectedImages[1])
        } else {
            binding.viewImage2.visibility = View.GONE
            binding.imagePreview2.setImageURI(null)
        }
    }

    /**
     * Send stores the typed name and email, while Skip sends empty strings for both when there are
     * no images. With images, the dialog stays open until the upload path dismisses it.
     */
    private fun showInformationDialog(imageUris: List<Uri>) {
        dialogBinding = BgsdkDialogInformationBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_feedback_rounded_button_dialog)

        dialogBinding.run {
            // Send's enabled state and colour are driven by this watcher once the user types in
            // either field.
            etEmail.addEmailValidationWatcher()

            btnSend.setOnClickListener {
                feedbackFullname = etName.text.toString()
                feedbackEmail = etEmail.text.toString()
                if (imageUris.isNotEmpty()) {
                    uploadImagesAndSubmitFeedback(imageUris, feedbackFullname, feedbackEmail, dialog)
                } else {
                    // The stored app values are force-unwrapped, so they must have been saved
                    // before feedback is sent, or a NullPointerException is thrown here.
                    val appPackage =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppPackage()!!
                    val appVersion =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppVersion()!!
                    val appCode =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppPackage()!!
                    val firebaseId =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getFirebaseId()!!
                    feedbackViewModel.setFeedback(feedbackFullname, feedbackEmail, feedbackType, feedbackDescription, emptyList(), appPackage, appVersion, appCode, firebaseId)
                    dialog.dismiss()
                    showSuccessDialog()
                }

            }

            btnSkip.setOnClickListener {
                if (imageUris.isNotEmpty()) {
                    uploadImagesAndSubmitFeedback(imageUris, feedbackFullname, feedbackEmail, dialog)
                } else {
                    val appPackage =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppPackage()!!
                    val appVersion =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppVersion()!!
                    val appCode =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getAppPackage()!!
                    val firebaseId =
                        SharePreferenceManager.getInstance(this@FeedbackActivity).getFirebaseId()!!
                    feedbackViewModel.setFeedback("", "", feedbackType, feedbackDescription, emptyList(), appPackage, appVersion, appCode, firebaseId)
                    dialog.dismiss()
                    showSuccessDialog()
                }
            }
        }

        dialog.show()
    }

    /**
     * The same watcher object is attached to both the email field and the name field of the
     * current dialog.
     */
    private fun EditText.addEmailValidationWatcher() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This always reads the email field, even when an edit to the name field fired the
                // watcher, because the watcher is shared.
                val text = this@addEmailValidationWatcher.text.toString()
                // Send is enabled only when the email matches the pattern and the name is
                // non-empty. The check runs when either the email or the name changes.
                val isFirstNameValid = dialogBinding.etName.text.isFieldNotEmpty()

                when {
                    text.isValidEmail() && isFirstNameValid -> {
                        dialogBinding.edittxtEmail.setStrokeColor(R.color.feedback_primary_01)
                        // Only a valid address is stored here; Send overwrites feedbackEmail with
                        // the field's text anyway.
                        feedbackEmail = text
                        dialogBinding.btnSend.apply {
                            isEnabled = true
                            setTextColor(ContextCompat.getColor(this@FeedbackActivity, R.color.feedback_neutral_09))
                        }
                    }
                    else -> {
                        // The error stroke is applied even when the email is valid but the name is
                        // empty, since both conditions are checked together.
                        dialogBinding.edittxtEmail.setStrokeColor(R.color.feedback_error_01)
                        dialogBinding.btnSend.apply {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(this@FeedbackActivity, R.color.feedback_neutral_03))
                        }

                    }
                }


            }
        }
        addTextChangedListener(watcher)
        dialogBinding.etName.addTextChangedListener(watcher)
    }

    /**
     * Whitespace counts as content, so a name of " " passes.
     */
    private fun Editable?.isFieldNotEmpty(): Boolean {
        return !this.isNullOrEmpty()
    }

    private fun CharSequence?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    private fun TextInputLayout.setStrokeColor(colorRes: Int) {
        // setBoxStrokeColor expects a colour value, not a resource id, so the id is resolved
        // through ContextCompat first.
        this.setBoxStrokeColor(ContextCompat.getColor(this@FeedbackActivity, colorRes))
    }

    /**
     * The activity finishes two seconds after the dialog appears, whether or not the user
     * interacts with it.
     */
    private fun showSuccessDialog() {
        val dialog = AlertDialog.Builder(this)
            .setView(R.layout.bgsdk_dialog_feedback_successfully)
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_feedback_rounded_button_dialog)

        dialog.show()

        // Use Handler to close the activity after 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            finish() // Close the activity
        }, 2000) // 2000 milliseconds = 2 seconds
    }

    /**
     * Each callback updates shared maps, and whichever callback brings uploadedImages to
     * images.size submits. For example, with two images where the first succeeds and the second
     * fails, the second callback submits a list holding only the first URL.
     */
    private fun uploadImagesAndSubmitFeedback(images: List<Uri>, name: String, email: String, dialog: AlertDialog) {
        // Records success or failure per Uri; its size counts finished uploads, whatever their
        // outcome.
        val uploadedImages = mutableMapOf<Uri, Boolean>() // Track uploaded status
        // Only successful uploads are stored, so mapNotNull below skips failed images while
        // keeping the order of images.
        val imageUrls = mutableMapOf<Uri, String>()

        // Every image reports back into uploadedImages, and the callback that fills the map to
        // images.size decides what happens. If that last one is a success, the feedback is
        // submitted and the success dialog shown. If it is an error, the feedback is still
        // submitted with the URLs of the images that did upload.
        images.forEach { uri ->
            feedbackViewModel.uploadFeedbackImage(
                uri = uri,
                onSuccess = { imageUrl ->
                    uploadedImages[uri] = true // Mark as uploaded
                    imageUrls[uri] = imageUrl
                    if (uploadedImages.size == images.size) {
                        val appPackage =
                            SharePreferenceManager.getInstance(this).getAppPackage()!!
                        val appVersion =
                            SharePreferenceManager.getInstance(this).getAppVersion()!!
                        val appCode =
                            SharePreferenceManager.getInstance(this).getAppPackage()!!
                        val firebaseId =
                            SharePreferenceManager.getInstance(this).getFirebaseId()!!
                        // The list sent here holds the URLs the back-end gave for the uploaded
                        // images.
                        feedbackViewModel.setFeedback(name, email, feedbackType, feedbackDescription, images.mapNotNull { imageUrls[it] }, appPackage, appVersion, appCode, firebaseId)
                        dialog.dismiss()
                        showSuccessDialog()
                    }
                },
                onError = { exception ->
                    Log.e("FeedbackActivity", "Image upload failed: ${exception.message}")
                    uploadedImages[uri] = false // Mark as failed
                    if (uploadedImages.size == images.size) {
                        val appPackage =
                            SharePreferenceManager.getInstance(this).getAppPackage()!!
                        val appVersion =
                            SharePreferenceManager.getInstance(this).getAppVersion()!!
                        val appCode =
                            SharePreferenceManager.getInstance(this).getAppPackage()!!
                        val firebaseId =
                            SharePreferenceManager.getInstance(this).getFirebaseId()!!
                        feedbackViewModel.setFeedback(name, email, feedbackType, feedbackDescription, images.mapNotNull { imageUrls[it] }, appPackage, appVersion, appCode, firebaseId)
                        dialog.dismiss()
                        showSuccessDialog()
                    }
                }
            )
        }
    }

}
