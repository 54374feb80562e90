/*
 * Shows a form for sending a status update on an appraisal order, with a category dropdown, a
 * sub-status dropdown and an optional comment box. onCreateView reads the order arguments and the
 * config data, then onViewCreated adds the menu and fills the category dropdown. Picking a
 * category asks the shared view model for that category's sub-statuses and fills the second
 * dropdown. Picking a sub-status records its issue code and either enables Send or asks for a
 * comment. Send passes the vendor service id, the issue code, the comment and the order id to the
 * view model.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.AVSIssueTypeLookupCategoriesData
import com.calsatro.appraisalmobile.data.AppraisalVendorServiceIssueTypeLookupData
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.databinding.FragmentAddStatusUpdateBinding
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.viewmodel.AddStatusViewModel
import com.calsatro.appraisalmobile.helpers.GuiUtils

/**
 * When the chosen sub-status has this issue code, the addendum disclaimer text is shown under the
 * dropdowns.
 */
private const val INVALID_ADDENDUM_CODE = "ADDINVALID"

class AddStatusUpdateFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAddStatusUpdateBinding? = null
    /**
     * These four come from the fragment arguments; a missing key gives "", and absent arguments
     * give null.
     */
    private var orderId: String? = null
    private var productTypeCode: String? = null
    private var orderConfirmationDate: String? = null
    private var vendorServiceId: String? = null
    /**
     * Stays null until a sub-status past position 0 is picked, and Send does nothing while it is
     * null.
     */
    private var selectedSubStatusIssueCode: String? = null
    private var configFileData: ConfigFileData? = null
    /**
     * Captured in onPrepareMenu, so it is null until the menu is prepared; every use goes through
     * ?. for that reason.
     */
    private var sendButton: MenuItem? = null

    private val viewModel: AddStatusViewModel by activityViewModels()
    /**
     * Backs the category spinner, so spinner positions are indexes into this list. For most
     * product types index 0 is a blank placeholder; for ADDENDUM and RECONOFVALUE index 0 is a
     * real category.
     */
    private var categoryForSpecificProductList: MutableList<AVSIssueTypeLookupCategoriesData> =
        mutableListOf()
    /**
     * Replaced whenever a category loads, and backs the sub-status spinner, so positions index
     * into it directly.
     */
    private var reasonsForSpecificCategoryList: MutableList<AppraisalVendorServiceIssueTypeLookupData> =
        mutableListOf()

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val subReasonsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Clearing the text fires the comment watcher, which disables Send.
            // updateUIForSubStatusSelection runs after this, so a sub-status that needs no comment
            // can still enable Send again.
            binding.edtComments.setText(null)

            // This condition only for addendum related category & substatus, because we need to change substatus dropdown UI accordingly
            if (reasonsForSpecificCategoryList[position].issueTypeCode.equals(
                    INVALID_ADDENDUM_CODE
                )
            ) {
                binding.txtAddendumDisclaimer.visibility = View.VISIBLE
            } else {
                binding.txtAddendumDisclaimer.visibility = View.GONE
            }

            // Position 0 counts as no choice: the reason box loses its selected look, the comment
            // box hides and Send is disabled.
            if (position > 0) {
                updateUIForSubStatusSelection(position)
            } else {
                binding.reasonSpinnerRelativeLayout.isSelected = false
                binding.noteTextRelativeLayout.visibility = View.GONE
                sendButton?.isEnabled = false
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val categoriesListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            l: Long
        ) {
            // Moves the isSelected flag to the new category, so only one entry in the list carries
            // it.
            val activeIssue = categoryForSpecificProductList.find { it.isSelected == true }
            activeIssue?.isSelected = false //Change old selection to false
            categoryForSpecificProductList[position].isSelected = true // set new selection

            binding.noteTextRelativeLayout.visibility = View.GONE
            val selectedCategory = categoryForSpecificProductList[position].key

            // Any position past 0 is a real category, so its sub-statuses are loaded whatever the
            // product type.
            if (position > 0) {
                //This condition means that user selected valid status category either in addendum / recon of value / status update request
                if (selectedCategory != null) {
                    updateUIAfterCategorySelection(true, View.VISIBLE, selectedCategory)
                }
            } else {
                // Position 0 is the placeholder for ordinary status updates, so the sub-status
                // dropdown is hidden without a lookup. For ADDENDUM and RECONOFVALUE it is a real
                // category and is loaded like any other. A null productTypeCode matches neither
                // type.
                if (!productTypeCode.equals("ADDENDUM") &&
                    !productTypeCode.equals("RECONOFVALUE")
                ) {
                    // As these two scenarios are special cases below case will satisfy only StatusUpdateRequest
                    GuiUtils.hideKeyboard(requireActivity())
                    updateUIAfterCategorySelection(false, View.GONE, "")
                } else {
                    GuiUtils.hideKeyboard(requireActivity())
                    if (selectedCategory != null) {
                        updateUIAfterCategorySelection(true, View.VISIBLE, selectedCategory)
                    }
                    // These are set even when the category key is null and no lookup ran.
                    binding.reasonSpinnerRelativeLayout.visibility = View.VISIBLE
                    binding.spinnerRelativeLayout.isSelected = true
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Called for sub-status positions above 0. When a comment is required, Send stays disabled
     * until the comment watcher sees non-blank text. Otherwise Send is enabled here.
     */
    private fun updateUIForSubStatusSelection(
        position: Int
    ) {
        binding.reasonSpinnerRelativeLayout.isSelected = true

        if (reasonsForSpecificCategoryList[position].isCommentRequired) {
            binding.noteTextRelativeLayout.visibility = View.VISIBLE
            binding.edtComments.requestFocus()
        } else {
            sendButton?.isEnabled = true
            binding.noteTextRelativeLayout.visibility = View.GONE
        }

        selectedSubStatusIssueCode =
            reasonsForSpecificCategoryList[position].issueTypeCode
    }

    /**
     * When shouldUpdateSpinnerData is true, the view model builds the sub-status list from the
     * config lookup, the category key and orderConfirmationDate, and a new adapter replaces the
     * old one. When it is false, only the visibility and selected state change.
     */
    private fun updateUIAfterCategorySelection(
        shouldUpdateSpinnerData: Boolean,
        visibility: Int,
        selectedCategory: String
    ) {
        if (shouldUpdateSpinnerData) {
            val lookupLists = configFileData?.appraisalVendorServiceIssueTypeLookup
            val dataToUpdate = if (configFileData != null && lookupLists != null) {
                viewModel.getSubStatusListForSelectedCategory(
                    selectedCategory,
                    lookupLists,
                    orderConfirmationDate
                )
            } else {
                null
            }
            reasonsForSpecificCategoryList = dataToUpdate!!.toMutableList()
            binding.reasonListOfTypeSpinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                reasonsForSpecificCategoryList
            )
        }
        binding.reasonSpinnerRelativeLayout.visibility = visibility
        // The category box looks selected only while a real category has loaded sub-statuses.
        binding.spinnerRelativeLayout.isSelected = shouldUpdateSpinnerData
    }

    /**
     * Fills the category list once: an optional placeholder first, then the view model's
     * categories for this product type. The listeners are attached after the adapters are set.
     */
    private fun getCategoryList() {
        var categoriesToPopulate: MutableList<AVSIssueTypeLookupCategoriesData>? = null
        val categories = configFileData?.appraisalVendorServiceIssueTypeLookupCategories

        if (configFileData != null && categories != null) {
            categoriesToPopulate = viewModel.getMainCategoryListForStatusUpdate(
                productTypeCode!!,
                categories
            ).toMutableList()
        }

        // These two types skip the placeholder, so the sub-status area is shown from the start.
        if (productTypeCode == "ADDENDUM" || productTypeCode == "RECONOFVALUE") {
            binding.reasonSpinnerRelativeLayout.visibility = View.VISIBLE
            binding.edtComments.isCursorVisible = true
        } else {
            categoryForSpecificProductList.add(
                0,
                AVSIssueTypeLookupCategoriesData(
                    "",
                    getString(R.string.select_status_category),
                    false
                )
            )
        }

        if (categoriesToPopulate != null) {
            categoryForSpecificProductList.addAll(categoriesToPopulate)
        }

        binding.listOfTypeSpinner.adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_item,
            categoryForSpecificProductList
        )

        binding.reasonListOfTypeSpinner.onItemSelectedListener = subReasonsListener
        binding.listOfTypeSpinner.onItemSelectedListener = categoriesListener
    }

    /**
     * The provider is added to the host activity. Home closes the whole activity rather than
     * popping this fragment.
     */
    private fun setupMenu() {

        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_late_report_details, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().finish()
                        true
                    }

                    // Returns true even when no sub-status is chosen and nothing is sent.
                    R.id.menuItemSubmit -> {
                        selectedSubStatusIssueCode?.let {
                            viewModel.sendStatusUpdate(
                                vendorServiceId!!,
                                it,
                                binding.edtComments.text.toString(),
                                orderId
                            )
                        }
                        true
                    }

                    else -> false
                }
            }

            // Runs each time the menu is prepared, and each time it resets Send to disabled; the
            // listeners and the comment watcher enable it again.
            override fun onPrepareMenu(menu: Menu) {
                sendButton = menu.findItem(R.id.menuItemSubmit)
                sendButton?.title = requireContext().getString(R.string.send)
                sendButton?.isEnabled = false
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The config data and arguments are read here, before onViewCreated uses them to build the
        // category list.
        _binding = FragmentAddStatusUpdateBinding.inflate(inflater, container, false)
        configFileData = TSAppSingleton.getConfigFileDataObject()
        binding.reasonSpinnerRelativeLayout.isActivated = false
        binding.spinnerRelativeLayout.isActivated = false

        orderId = arguments?.getString("mOrderId", "")
        productTypeCode = arguments?.getString("productTypeCode", "")
        orderConfirmationDate = arguments?.getString("orderConfirmationDate", "")
        vendorServiceId = arguments?.getString("mAppraisalVendorServiceId", "")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is set up before the dropdowns are filled, so that the listeners can switch
        // sendButton once the menu has been prepared.
        setupMenu()
        getCategoryList()

        binding.edtComments.hint = getString(R.string.enter_message_required)

        binding.edtComments.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The trim drops leading and trailing characters at or below a space, so a comment
                // of only spaces and newlines counts as empty and keeps Send disabled.
                if (editable.toString().trim { it <= ' ' }.isNotEmpty()) {
                    sendButton?.isEnabled = true
                    binding.noteTextRelativeLayout.isSelected = true
                } else {
                    sendButton?.isEnabled = false
                    binding.noteTextRelativeLayout.isSelected = false
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun onDestroyView() {
        // The binding is released before super, so that the fragment does not keep the destroyed
        // view alive.
        _binding = null
        super.onDestroyView()
    }
}
