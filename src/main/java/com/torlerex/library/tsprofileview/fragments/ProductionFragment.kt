/*
 * Shows a county performance model's production figures: turn times formatted as days, an on-time
 * report share and several ranks. newInstance stores the model under PERFORMANCE_EXTRA in the
 * arguments. onCreateView inflates the binding, reads the model back and hands it to setFields.
 * The two constants declared here are also used by the behavior and quality fragments in the same
 * package.
 */
package com.torlerex.library.tsprofileview.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlerex.library.tsprofileview.databinding.ProductionFragmentBinding
import com.torlerex.library.tsprofileview.helpers.dayFormat
import com.torlerex.library.tsprofileview.helpers.convertToPercentage
import com.torlerex.library.tsprofileview.models.performance.PerformanceCountyModel

const val PERFORMANCE_EXTRA = "performance_extra_id"
const val NOT_AVAILABLE_MESSAGE = "N/A"

class ProductionFragment : Fragment() {

    private var _binding: ProductionFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductionFragmentBinding.inflate(inflater, container, false)

        // The argument check matches the sibling fragments. No bundle throws here, and a bundle
        // without the key fails at the non-null cast.
        if (this.arguments != null) {
            val performance = this.requireArguments().getSerializable(PERFORMANCE_EXTRA)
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
        // Keeps the label text from the layout and appends the rank after a space.
        binding.productionOverallRank.text =
            "${binding.productionOverallRank.text} ${performance.productionRank}"
        binding.productionTurnMyPerformance.text =
            performance.averageTurnTime?.dayFormat() ?: NOT_AVAILABLE_MESSAGE

        binding.productionTurnTop.text =
            performance.bestAverageTurnTime?.dayFormat() ?: NOT_AVAILABLE_MESSAGE

        binding.productionTurnRank.text = performance.turnTimeRank
        binding.productionTurnEngagement.text =
            performance.expectedEngagementLetterTurnTime?.dayFormat() ?: NOT_AVAILABLE_MESSAGE

        // The late share is inverted into an on-time share before formatting, so 0.15 becomes
        // 0.85. A null value shows N/A instead.
        if (performance.lateReportPercentage != null)
            binding.productionTimeMy.text =
                (1 - performance.lateReportPercentage!!).convertToPercentage()
        else
            binding.productionTimeMy.text = NOT_AVAILABLE_MESSAGE

        binding.productionTimeRank.text = performance.lateReportRank
    }


    companion object {
        fun newInstance(performance: PerformanceCountyModel): Fragment {
            val fragment = ProductionFragment()
            val args = Bundle()

            args.putSerializable(PERFORMANCE_EXTRA, performance)
            fragment.arguments = args

            return fragment
        }
    }
}
