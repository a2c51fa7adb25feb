/*
 * Runs the branch-rating step of a CSAT flow. It takes question groups from the shared view model
 * and prefills their ratings, notes and "not tried" flags from the cached CSAT result. It enables
 * Next only when every branch question is rated, every food or activity question is rated or
 * skipped, and a stay-purpose chip is selected. Answers are written back through saveBranchRate on
 * Next, on save from the close dialog, and in onDestroy. A submit or update success finishes the
 * hosting activity as a draft.
 */
package com.renrinia.main.csat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.renrinia.boboui.extensions.setEnableView
import com.renrinia.boboui.extensions.setupRecyclerViewList
import com.renrinia.data.model.entity.csat.CsatNpsResultEntity
import com.renrinia.data.model.entity.csat.uimodel.QuestionChildUiData
import com.renrinia.data.model.entity.csat.uimodel.QuestionUiData
import com.renrinia.data.model.entity.nps.StayNpsEntity
import com.renrinia.domain.abstraction.view.BaseFragment
import com.renrinia.external.extensions.datetime.formatToString
import com.renrinia.external.extensions.livedata.observe
import com.renrinia.external.extensions.string.isNumber
import com.renrinia.main.R
import com.renrinia.main.csat.adapter.QuestionsAdapter
import com.renrinia.main.csat.customview.CsatToolbar
import com.renrinia.main.csat.dialog.CloseDialog
import com.renrinia.main.csat.dialog.NotesDialog
import com.renrinia.main.databinding.FragmentCsatBranchRateBinding

class CsatBranchRateFragment : BaseFragment<CsatViewModel, FragmentCsatBranchRateBinding>(
    viewModel = CsatViewModel::class,
    setupBinding = FragmentCsatBranchRateBinding::inflate
) , CloseDialog.CloseDialogListener, NotesDialog.NotesDialogListener {

    /**
     * Falls back to a default StayNpsEntity when the arguments lack the "stay_csat_entity" key,
     * and the same key is used to forward it to the NPS screen.
     */
    private val stayNpsEntity by lazy {
        dataReceived?.getParcelable<StayNpsEntity>("stay_csat_entity") ?: StayNpsEntity()
    }

    /**
     * Holds the last list received from the view model, so onUpdateNotes can patch notes on the
     * same child objects the adapter shows.
     */
    private var questionsUiDataList = listOf<QuestionUiData>()

    private val questionsAdapter: QuestionsAdapter by lazy {
        QuestionsAdapter(object : QuestionsAdapter.QuestionListener {
            override fun onSelectChip() {
                // Uses the adapter's own flags, while onValidateDataCompleted recomputes the same
                // rule from the item lists.
                val isAllDataSelected = (questionsAdapter.isBranchChecked && questionsAdapter.isFoodActivitiesChecked && questionsAdapter.getChipSelected() != null)

                binding.btnNext.setEnableView(isAllDataSelected)
            }

            override fun onClickQuestionNotes(questionIndex: Int, questionChildUiData: QuestionChildUiData) {
                // The notes dialog reports back through onUpdateNotes, because this fragment
                // implements NotesDialogListener.
                router.showCsatUpdateNotes(this@CsatBranchRateFragment, questionChildUiData)
            }

            override fun onRateChange() {
                val isAllDataSelected = (questionsAdapter.isBranchChecked && questionsAdapter.isFoodActivitiesChecked && questionsAdapter.getChipSelected() != null)

                binding.btnNext.setEnableView(isAllDataSelected)
            }

        })
    }

    init {
        // The module is loaded when the fragment is constructed and unloaded in onDestroy, so the
        // two calls bracket this instance's lifetime.
        CsatModule.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saving here keeps partial answers in the shared view model when the screen is destroyed
        // without pressing Next. An empty string stands for no selected chip.
        sharedViewModel.saveBranchRate(questionsAdapter.rateBranchAdapter.mListItems, questionsAdapter.rateFoodActivitiesAdapter.mListItems, questionsAdapter.getChipSelected()?.name ?: "")
        CsatModule.unload()
    }

    override fun onInitData() {
        // csatNpsResult feeds the cached csatResult that onQuestionsData reads, so prefill only
        // reflects a result that has arrived before the questions.
        observe(sharedViewModel.isSubmit, this::onSubmitSuccess)

        observe(sharedViewModel.isUpdate, this::onUpdateSuccess)

        observe(sharedViewModel.csatNpsResult, this::onCsatResult)

        observe(sharedViewModel.questionUiData, this::onQuestionsData)

        observe(sharedViewModel.isLoading, this::onLoading)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupToolbar()

        setupQuestionsList()

        binding.btnNext.setOnClickListener {
            // Saves before navigating, so the next screen and any later submit see the current
            // answers.
            sharedViewModel.saveBranchRate(
                questionsAdapter.rateBranchAdapter.mListItems,
                questionsAdapter.rateFoodActivitiesAdapter.mListItems,
                questionsAdapter.getChipSelected()?.name ?: ""
            )

            trackRate()

            findNavController().navigate(R.id.action_csatBranchRateFragment_to_csatNpsFragment, bundleOf(
                "stay_csat_entity" to stayNpsEntity
            ))
        }
    }

    private fun trackRate() {
        val properties = HashMap<String, Any>()
        properties["Entry Point"] = stayNpsEntity.entryPoint
        properties["Product Name"] = stayNpsEntity.productName
        properties["Hotel ID"] = stayNpsEntity.hotelId
        properties["Hotel Name"] = stayNpsEntity.hotelName
        // Each date is passed a date-only pattern and a full timestamp pattern before it is sent
        // as an event property.
        properties["Check-in Date"] = stayNpsEntity.checkInDatetime.formatToString("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
        properties["Check-out Date"] = stayNpsEntity.checkOutDatetime.formatToString("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
        properties["Pod Type"] = stayNpsEntity.podType
        properties["Purpose Stay"] = questionsAdapter.getChipSelected()?.name ?: ""
        properties["Source"] = "Android"

        mixpanel.trackAnyMap("CSAT Rate The Branch", properties)
    }

    private fun checkOnLastVisitedPage(result: CsatNpsResultEntity) {
        // Resumes an unfinished result: it jumps to the NPS screen only when is_completed is "0"
        // and the last visited page is "Select Nps".
        if (result.is_completed == "0") {
            if (!result.last_visited.isNullOrBlank()) {
                if (result.last_visited == "Select Nps" && !sharedViewModel.branchHasContinue) {
                    findNavController().navigate(R.id.action_csatBranchRateFragment_to_csatNpsFragment, bundleOf(
                        "stay_csat_entity" to stayNpsEntity
                    ))
                    // Set after the jump so that returning to this screen does not trigger the
                    // automatic jump again.
                    sharedViewModel.setBranchHasContinue()
                }
            }
        }
    }
    private fun onLoading(isLoading: Boolean) {
        activity?.let { router.showProgressDialog(it, isLoading) }
    }

    private fun setupQuestionsList() {
        binding.rvQuestion.apply {
            context?.setupRecyclerViewList(this)

            adapter = questionsAdapter
        }
    }

    private fun setupToolbar() {
        requireActivity().enableEdgeToEdge()
        // to work with EdgeToEdge, you should do this
        ViewCompat.setOnApplyWindowInsetsListener(binding.csatToolbar) { view, insets ->
            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the toolbar by the system-bar top inset so its content sits below the status
            // bar in edge-to-edge mode.
            view.updatePadding(top = statusBarsInsets.top)

            insets
        }

        // to work with EdgeToEdge, you should do this
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Pads the root by the navigation-bar inset so the Next button is not covered.
            view.updatePadding(bottom = bottom)

            insets
        }

        binding.csatToolbar.apply {
            setListener(object : CsatToolbar.CsatToolbarListener {
                override fun onClosePressed() {
                    router.showCsatCloseDialog(this@CsatBranchRateFragment)
                }
            })

            setProgressPage(3)

            // The header shows a stay rate of 4 when the shared view model holds none yet.
            setHeaderInfo(stayNpsEntity.hotelName, sharedViewModel.stayRate.value ?: 4, stayNpsEntity.imageUrl, stayNpsEntity.productName)
        }
    }

    private fun onValidateDataCompleted() {
        // Posting defers the check until work already queued on the view runs, such as pending
        // adapter updates.
        binding.rvQuestion.post {
            val isBranchSelected = isBranchChecked(questionsAdapter.rateBranchAdapter.mListItems)

            val isFoodActivitiesSelected = isFoodActivitiesChecked(questionsAdapter.rateFoodActivitiesAdapter.mListItems)

            val isAllDataSelected = isBranchSelected && isFoodActivitiesSelected && questionsAdapter.getChipSelected() != null

            binding.btnNext.setEnableView(isAllDataSelected)
        }
    }

    private var csatResult: CsatNpsResultEntity? = null
    private fun onCsatResult(result: CsatNpsResultEntity?) {
        csatResult = result
        if (result != null) {
            checkOnLastVisitedPage(result)

            onValidateDataCompleted()
        }
    }

    private fun onQuestionsData(questions: List<QuestionUiData>) {
        questionsUiDataList = questions

        // Keys are matched by substring in the order listed, and the first match wins. A missing
        // or non-numeric rating becomes "0", so "4" gives rate 4 and "abc" gives 0, which counts
        // as unrated.
        questionsUiDataList.forEach { questionUiData ->
            questionUiData.childQuestions.forEach { questionChildUiData ->
                when {
                    questionChildUiData.key.contains("staff_rating") -> {
                        val rating = csatResult?.staff_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.staff_review ?: ""
                    }

                    questionChildUiData.key.contains("checkin_rating") -> {
                        val rating = csatResult?.checkin_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.checkin_review ?: ""
                    }

                    questionChildUiData.key.contains("cleanliness_rating") -> {
                        val rating = csatResult?.cleanliness_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.cleanliness_review ?: ""
                    }

                    questionChildUiData.key.contains("facilities_rating") -> {
                        val rating = csatResult?.facilities_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.facilities_review ?: ""
                    }

                    questionChildUiData.key.contains("food_rating") -> {
                        val rating = csatResult?.food_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.food_review ?: ""

                        // isNotTry may be copied as null, and isFoodActivitiesChecked then skips
                        // the rating check for that item.
                        questionChildUiData.isNotTry = csatResult?.notTryFood
                    }
                    questionChildUiData.key.contains("activities_rating") -> {
                        val rating = csatResult?.activities_rating?.takeIf { it.isNumber() } ?: "0"
                        questionChildUiData.rate = rating.toInt()

                        questionChildUiData.notes = csatResult?.activities_review ?: ""

                        questionChildUiData.isNotTry = csatResult?.notTryActivity
                    }
                }
            }
        }

        questionsAdapter.setItems(questionsUiDataList)
        // Posted so that chip selection runs after setItems has been handed to the list. Each
        // child whose name equals stay_categories is selected as a chip, and every other child
        // triggers adapter validation.
        binding.rvQuestion.post {
            questionsUiDataList.forEach { question ->
                question.childQuestions.forEach {
                    if (it.name == csatResult?.stay_categories) {
                        questionsAdapter.setSelectedChips(it)
                    } else {
                        questionsAdapter.onDataValidation()
                    }
                }
            }

            onValidateDataCompleted()
        }
    }

    /**
     * Returns false if any item has a null or zero rate. An empty list returns true.
     */
    private fun isBranchChecked(data: List<QuestionChildUiData>): Boolean {
        var isAllChecked = true

        data.forEach {
            if ((it.rate ?: 0) == 0) {
                isAllChecked = false
            }
        }

        return isAllChecked
    }

    private fun isFoodActivitiesChecked(data: List<QuestionChildUiData>): Boolean {
        var isAllChecked = true

        data.forEach {
            // Only items explicitly marked as tried (false) need a rating. With isNotTry true or
            // null the item passes even at rate 0, so a food item rated 0 with isNotTry false
            // makes the result false.
            if (it.isNotTry == false) {
                if ((it.rate ?: 0) == 0) {
                    isAllChecked = false
                }
            }
        }

        return isAllChecked
    }

    private fun onUpdateSuccess(isUpdated: Boolean) {
        if (isUpdated) {
            finishDraft()
        }
    }

    private fun onSubmitSuccess(isSubmitted: Boolean) {
        if (isSubmitted) {
            finishDraft()
        }
    }

    /**
     * Returns RESULT_OK with success and isDraft both true, then closes the activity. If the
     * fragment is detached, neither step happens.
     */
    private fun finishDraft() {
        Intent().apply {
            putExtra("success", true)
            putExtra("isDraft", true)
            activity?.setResult(Activity.RESULT_OK, this)
        }
        activity?.finish()
    }

    /**
     * Updates every child whose name matches, then re-sets the adapter's current list so the
     * changed notes are redrawn.
     */
    override fun onUpdateNotes(question: QuestionChildUiData) {
        questionsUiDataList.forEach { parent ->
            parent.childQuestions.forEach {
                if (it.name == question.name) {
                    it.notes = question.notes
                }
            }
        }

        questionsAdapter.setItems(questionsAdapter.mListItems)
    }

    /**
     * Called from the close dialog. It saves first, then submits with "0" and "Rate Branch" when
     * is_completed is blank. A null result or null is_completed makes the check false and takes
     * the update path.
     */
    override fun onSave() {
        sharedViewModel.saveBranchRate(questionsAdapter.rateBranchAdapter.mListItems, questionsAdapter.rateFoodActivitiesAdapter.mListItems, questionsAdapter.getChipSelected()?.name ?: "")

        if (sharedViewModel.csatNpsResult.value?.is_completed?.isBlank() == true) {
            // submit
            sharedViewModel.submitCsatResult("0", "Rate Branch")
        } else {
            // update
            sharedViewModel.updateResult("Rate Branch")
        }
    }
}
