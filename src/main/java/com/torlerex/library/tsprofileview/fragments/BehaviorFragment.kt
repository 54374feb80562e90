/*
 * Shows a county performance model's conduct rank and scores. newInstance stores the model as a
 * serializable argument. onCreateView inflates the binding, reads that argument back and passes it
 * to setFields, which fills the views. Null scores show the shared N/A text instead of a
 * percentage.
 */
package com.torlerex.library.tsprofileview.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlerex.library.tsprofileview.databinding.BehaviorFragmentBinding
import com.torlerex.library.tsprofileview.helpers.convertToPercentage
import com.torlerex.library.tsprofileview.models.performance.PerformanceCountyModel

class BehaviorFragment : Fragment() {

    private var _binding: BehaviorFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so it works only after onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BehaviorFragmentBinding.inflate(inflater, container, false)
        // Without arguments the fragment cannot render, so creation fails here. A bundle that
        // lacks the key still throws at the non-null cast, because getSerializable returns null.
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

    @SuppressLint("SetTextI18n")
    private fun setFields(performance: PerformanceCountyModel) {
        // Appends the rank to the label text inflated from the layout, so a label "Overall Rank"
        // and a rank "4" give "Overall Rank 4".
        binding.behaviorOverallRank.text =
            "${binding.behaviorOverallRank.text} ${performance.conductRank}"
        binding.behaviorConductMyPerformance.text =
            performance.conductScore?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.behaviorConductTop.text =
            performance.bestConductScore?.convertToPercentage() ?: NOT_AVAILABLE_MESSAGE
        binding.behaviorConductRank.text = performance.conductRank
    }


    companion object {
        fun newInstance(performance: PerformanceCountyModel): Fragment {
            val fragment = BehaviorFragment()
            val args = Bundle()

            args.putSerializable(PERFORMANCE_EXTRA, performance)
            fragment.arguments = args

            return fragment
        }
    }
}
