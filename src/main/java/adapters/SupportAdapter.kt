package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportItemBindingBase
import app.ui.ValueCallback2
import com.zalvevo.CLApplication
import com.zalvevo.viewModel.support.SupportViewModel

/**
 * Rows of the support menu. A row tap hands the row to the callback; the language buttons first
 * set the row's lang (first = 1, second = 3, third = 2, as the row colours them); the switch saves
 * the dark theme choice and has the view model refresh the theme.
 */
class SupportAdapter(private val callback: ValueCallback2<SupportViewModel.Support>) :
    RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {

    var items: ArrayList<SupportViewModel.Support> = ArrayList()
    var viewModel: SupportViewModel? = null

    class SupportViewHolder(val binding: SupportItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        return SupportViewHolder(SupportItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val support = items[position]
        val binding = holder.binding
        binding.setSupport(support)
        binding.executePendingBindings()

        // The language and theme rows act through their buttons and switch only.
        binding.root.setOnClickListener {
            if (!support.isLang && !support.isSwitch) callback.onValue(support)
        }
        binding.firstButton.setOnClickListener { support.lang = 1; callback.onValue(support) }
        binding.secondButton.setOnClickListener { support.lang = 3; callback.onValue(support) }
        binding.thirdButton.setOnClickListener { support.lang = 2; callback.onValue(support) }

        binding.switchView.setOnCheckedChangeListener(null)
        if (support.isSwitch) binding.switchView.isChecked = CLApplication.isDarkThemeEnabled()
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            CLApplication.saveDarkThemeSelection(isChecked)
            viewModel?.refreshTheme()
        }
    }
}
