/*
 * Shows a county performance model's quality figures in three groups, each with the user's rate,
 * the best rate and a rank. newInstance puts the model into the arguments as a serializable under
 * PERFORMANCE_EXTRA. onCreateView inflates the binding, reads the model back and fills the views
 * through setFields. Any null rate falls back to NOT_AVAILABLE_MESSAGE, while rank fields are
 * assigned directly.
 */
package com.torlerex.library.tsprofileview.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlerex.library.tsprofileview.databinding.QualityFragmentBinding
import com.torlerex.library.tsprofileview.helpers.convertToPercentage
import com.torlerex.library.tsprofileview.models.performance.PerformanceCountyModel

class QualityFragment : Fragment() {

    private var _binding: QualityFragmentBinding? = null
    /**
     * Gives non-null access to _binding. Reading it before onCreateView assigns the field throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QualityFragmentBinding.inflate(inflater, container, false)
        // A missing bundle throws UnsupportedOperationException. A bundle missing the key throws
        // at the cast, because getSerializable returns null.
        if (this.arguments != null) {
            val performance =
                this.requireArguments()
                    .getSerializable(PERFORMANCE_EXTRA)
                        as PerformanceCountyModel

            setFields(performance)
        } else {
            throw UnsupportedOperationException(
                "Must pass an performance model in the arguments."
            )
        }
        return binding.root
    }

    private fun setFields(performance: PerformanceCountyModel) {
        // Keeps the label inflated from the layout and appends the rank after a space, so "Quality
        // Rank" plus "2" gives "Quality Rank 2".
        binding.qualityOverallRank.text =
            "${binding.qualityOverallRank.text} ${performance.qualityRank}"
        binding.qualityReportMyPerformance.text =
            performance.rnaRate?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.qualityReportTop.text =
            performance.bestRnaRate?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        // Rank values are set as they are, with no N/A fallback, unlike the rates above.
        binding.qualityReportRank.text = performance.rnaRank

        binding.qualityAddendumMyPerformance.text =
            performance.addendumRate?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.qualityAddendumTop.text =
            performance.bestAddendumRate?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.qualityAddendumRank.text = performance.addendumRank

        binding.qualityAuditMyPerformance.text =
            performance.auditScore?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.qualityAuditTop.text =
            performance.bestAuditScore?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.qualityAuditRank.text = performance.auditRank
    }

    companion object {
        fun newInstance(performance: PerformanceCountyModel): Fragment {
            val fragment = QualityFragment()
            val args = Bundle()

            args.putSerializable(PERFORMANCE_EXTRA, performance)
            fragment.arguments = args

            return fragment
        }
    }
}
