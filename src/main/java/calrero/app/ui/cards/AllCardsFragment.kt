/*
 * Shows the user's NiCards in a RecyclerView and lets them open or delete a card. The list is
 * filled from the card map stored in AccountPreferences, and three buttons share
 * CardsClickListener, told apart by index. Tapping a card stores it as the selected card and
 * navigates to card details. Card options open a ConfirmDialog whose delete button goes through
 * DeleteConfirmListener. The delete callbacks show toasts and, on success, refetch cards through
 * NiCardExistingCardsApi. onViewCreated must run before any of this, because it sets the lateinit
 * fields.
 */
package calrero.app.ui.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import calrero.app.BasicApp
import calrero.app.CardHelper
import calrero.app.api.apis.NiCardExistingCardsApi
import calrero.app.models.DeleteElectronicCardResponse
import calrero.app.models.DeleteMonthlyCardResponse
import calrero.app.repository.PreferencesRepository
import calrero.app.ui.DialogClickListener
import calrero.app.ui.account.data.AccountPreferences
import calrero.app.ui.account.data.AccountStorage
import calrero.app.ui.account.method.nicard.NiCardManager
import calrero.app.ui.reusable.ConfirmDialog
import calrero.app.ui.reusable.LoadingDialog
import callbacks.DeleteElectronicCardCallback
import callbacks.DeleteMonthlyCardCallback
import databinding.AllCardsBinding
import model.NiCard
import nSmart.R

class AllCardsFragment : Fragment(), CardsAdapter.CardActionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! below assumes the view
     * currently exists.
     */
    var binding: AllCardsBinding? = null

    /**
     * These lateinit fields are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var adapter: CardsAdapter
    lateinit var cardHelper: CardHelper
    lateinit var loginRepository: AccountStorage
    lateinit var sharedPrefRepository: PreferencesRepository
    lateinit var nicardManager: NiCardManager
    lateinit var loadingDialog: LoadingDialog
    /**
     * A snapshot of the stored card map's values, in the map's iteration order, passed once to the
     * adapter.
     */
    var cards: List<NiCard> = emptyList()

    /**
     * Registered as a field initializer because AndroidX requires activity-result registration
     * before the fragment reaches STARTED.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CardsResultCallback(this))

    val accountPreferences = AccountPreferences.getInstance(context)

    companion object {
        // Static entry point the delete callbacks use to refetch cards for a given fragment.
        fun reloadCards(fragment: AllCardsFragment) {
            fragment.loadExistingCards()
        }
    }

    fun loadExistingCards() {
        // Shown before the request starts; nothing in this method hides it.
        loadingDialog.show()

        val userId = loginRepository.getUserId()
        val accountId = accountPreferences.getAccountId()
        val accountType = accountPreferences.getAccountType()
        // The session id is read from PreferencesRepository under the "SESSION_ID" key, unlike the
        // ids above, which come from account storage.
        val sessionId = sharedPrefRepository.getString("SESSION_ID")

        NiCardExistingCardsApi(
            userId,
            accountId,
            accountType,
            sessionId,
        ).apply {
            // The callback is attached before the call so the result reaches a CardsResultCallback
            // bound to this fragment.
            setCallback(CardsResultCallback(this@AllCardsFragment))
            callApiExistingNiCard()
        }
    }

    /**
     * A failed request and a response without success both show the same delete-failed toast.
     */
    val monthlyCardCallback =
        object : DeleteMonthlyCardCallback {
            override fun onFailure() {
                Toast
                    .makeText(
                        requireContext(),
                        R.string.monthly_card_delete_failed,
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            override fun onSuccess(response: DeleteMonthlyCardResponse?) {
                // A null response makes response?.success null, which is not true, so it takes the
                // failure branch.
                if (response?.success == true) {
                    // The refetch starts before the confirmation toast is shown.
                    reloadCards(this@AllCardsFragment)

                    Toast
                        .makeText(
                            requireContext(),
                            R.string.monthly_card_deleted,
                            Toast.LENGTH_SHORT,
                        ).show()
                } else {
                    Toast
                        .makeText(
                            requireContext(),
                            R.string.monthly_card_delete_failed,
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }
        }

    /**
     * Mirrors monthlyCardCallback for electronic cards, using electronic-card strings.
     */
    val electronicCardCallback =
        object : DeleteElectronicCardCallback {
            override fun onFailure() {
                Toast
                    .makeText(
                        requireContext(),
                        R.string.electronic_card_delete_failed,
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            override fun onSuccess(response: DeleteElectronicCardResponse?) {
                if (response?.success == true) {
                    reloadCards(this@AllCardsFragment)
                    Toast
                        .makeText(
                            requireContext(),
                            R.string.electronic_card_deleted,
                            Toast.LENGTH_SHORT,
                        ).show()
                } else {
                    Toast
                        .makeText(
                            requireContext(),
                            R.string.electronic_card_delete_failed,
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }
        }

    override fun onCardClick(card: NiCard) {
        // The selection is saved in the shared AccountPreferences instance, because navigate
        // passes no arguments bundle.
        accountPreferences.selectedCard = card
        navController.navigate(R.id.cardDetails, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AllCardsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references once the view is gone; later binding!!
        // calls would throw.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        // Login repository is provided by BasicApp
        loginRepository = (requireContext().applicationContext as BasicApp).getAccountStorage()
        // The manager instance is obtained through the fragment's accountPreferences.
        nicardManager = NiCardManager.getInstance(accountPreferences)
        sharedPrefRepository = PreferencesRepository(requireContext())
        cardHelper = CardHelper()
        loadingDialog = LoadingDialog(requireContext())

        // All three buttons share one listener class; the index (0, 1, 2) tells the listener which
        // button was pressed.
        binding!!.firstButton.setOnClickListener(CardsClickListener(this, 0))
        binding!!.secondButton.setOnClickListener(CardsClickListener(this, 1))
        binding!!.thirdButton.setOnClickListener(CardsClickListener(this, 2))

        // Cards come from stored preferences, not the network, until loadExistingCards runs.
        cards = accountPreferences.getNiCardMap().values.toList()

        // Setup NiCard List
        adapter = CardsAdapter(cards, accountPreferences, this)

        binding!!.cardList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.cardList.adapter = adapter
    }

    override fun showCardOptions(card: NiCard) {
        val sheet = ConfirmDialog(requireContext())

        sheet.setDialogTitle(getString(R.string.card_options_title))

        // The message depends on ownership: a card whose accountId equals the current account id
        // gets the own-card wording.
        if (card.accountId == accountPreferences.getAccountId()) {
            sheet.setDialogMessage(getString(R.string.delete_own_card_message))
        } else {
            sheet.setDialogMessage(getString(R.string.delete_card_message))
        }
        sheet.setButtonsVisibility(true, true, false)
        // Confirming hands the card, the dialog and this fragment to DeleteConfirmListener, which
        // handles the delete.
        sheet.setPositiveButton(getString(R.string.delete), DeleteConfirmListener(1, sheet, card, this))
        sheet.setNegativeButton(getString(R.string.cancel), DialogClickListener(sheet, 12))
        sheet.show()
    }
}
