/*
 * Hosts the purchase agreement screens in one fragment container, choosing what to show from the
 * document array in the launching intent. onCreate sets up the toolbar with an up arrow, then
 * opens the one document's detail fragment directly or shows the list fragment for all of them.
 * Both paths log the navigation and replace the container through a back-stack transaction, so
 * Back pops the fragment before leaving the activity. A document without an id gets an error
 * dialog instead, whose OK button closes the activity.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.ActivityPurchaseAgreementBinding
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.NetworkOrderDocument
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.fragment.OpenPurchaseAgreementFragment
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.fragment.PurchaseAgreementListFragment
import com.calsatro.appraisalmobile.helpers.logNavigation

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PurchaseAgreementActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPurchaseAgreementBinding

    /**
     * Covers the cast of the serializable extra to an array of documents, which the compiler
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPurchaseAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.purchase_agreements_title)
        }

        // An empty array has size 0 and so takes the list path with nothing to show.
        val purchaseAgreementDocuments =
            intent.getSerializableExtra("purchaseAgreementDocuments") as Array<NetworkOrderDocument>
        // A single document is opened directly; otherwise the list is shown
        if (purchaseAgreementDocuments.size == 1) {
            openPurchaseAgreement(purchaseAgreementDocuments[0].orderDocumentId)
        } else {
            openPurchaseAgreementList(purchaseAgreementDocuments)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the whole activity at once, rather than popping fragments one by one
        // as Back does.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openPurchaseAgreement(orderDocumentId: Int?) {
        if (orderDocumentId == null) {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.something_went_wrong))
                .setMessage(getString(R.string.no_document_found))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Finishing here leaves the activity, since no fragment was put into its
                    // container.
                    finish()
                }.show()
        } else {
            logNavigation(
                originScreen = PurchaseAgreementActivity::class.simpleName,
                targetScreen = OpenPurchaseAgreementFragment::class.simpleName
            )
            val openPurchaseAgreementFragment =
                OpenPurchaseAgreementFragment.getInstance(orderDocumentId = orderDocumentId)
            // The fragment is tagged with its class name, and its back-stack entry has no name.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.fragmentContainerView.id,
                    openPurchaseAgreementFragment,
                    openPurchaseAgreementFragment.javaClass.simpleName
                )
                .addToBackStack(null).commit()
        }
    }

    private fun openPurchaseAgreementList(purchaseAgreementDocuments: Array<NetworkOrderDocument>) {
        logNavigation(
            originScreen = PurchaseAgreementActivity::class.simpleName,
            targetScreen = PurchaseAgreementListFragment::class.simpleName
        )
        val purchaseAgreementListFragment =
            PurchaseAgreementListFragment.getInstance(purchaseAgreementDocuments = purchaseAgreementDocuments)
        // Reordering is allowed so the fragment manager may optimise this transaction, and the
        // back-stack entry is named after the list fragment's class, so a later pop can target it
        // by that name.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainerView.id,
                purchaseAgreementListFragment,
                purchaseAgreementListFragment.javaClass.simpleName
            )
            .setReorderingAllowed(true)
            .addToBackStack(PurchaseAgreementListFragment::class.simpleName)
            .commit()
    }
}
