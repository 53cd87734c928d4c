package com.github.guilhe.recyclerpickerdialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;
import java.util.List;

import binding.PickerDialogBinding;
import binding.PickerItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import picker.PickerItem;

/**
 * Stand-in for RecyclerPickerDialogFragment of the RecyclerPickerDialog library
 * (com.github.guilhe, not served), with only the members the app calls, under the names the
 * minified build gave them: Q / a_2.a = Companion / newInstance (with its default-argument mask),
 * F = title, G = inputHint, I = showSearchBar, M = itemsLayoutAnimator, O = lifecycleOwner,
 * m = setData. It lists the items (one can be chosen), filters them by the search text and, on OK,
 * hands the chosen ones to onDismiss. Its views are the library's own bindings in binding/.
 */
public class RecyclerPickerDialogFragment extends DialogFragment implements LifecycleEventObserver {
    public static final a_2 Q = new a_2();

    public String F = "";
    public String G = "";
    public boolean I;
    public Integer M;
    public LifecycleOwner O;

    private final Function1<? super List<PickerItem>, Unit> onDismiss;
    private final List<PickerItem> data = new ArrayList<>();
    private final List<PickerItem> dataFiltered = new ArrayList<>();
    private SelectorType selector = SelectorType.CHECK_BOX;
    private int theme = R.style.RecyclerPickerDialogTheme;
    private final ItemsAdapter adapter = new ItemsAdapter();

    public RecyclerPickerDialogFragment(Function1<? super List<PickerItem>, Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public static final class a_2 {
        /** newInstance(selectionType, selector, theme, onDismiss); mask bits 1, 2, 4 take the defaults of the first three. */
        public static RecyclerPickerDialogFragment a(a_2 companion, Object selectionType, SelectorType selector, int theme,
                                                     Function1<? super List<PickerItem>, Unit> onDismiss, int mask) {
            // The selection type is ignored whatever the mask says, and rows always allow one
            // choice at a time, unlike the library, which honours the type it is given.
            RecyclerPickerDialogFragment fragment = new RecyclerPickerDialogFragment(onDismiss);
            if ((mask & 2) == 0) fragment.selector = selector;
            if ((mask & 4) == 0) fragment.theme = theme;
            return fragment;
        }
    }

    /** The items to pick from; each starts unchosen. */
    public void m(List<PickerItem> items) {
        data.clear();
        data.addAll(items);
        for (PickerItem item : data) item.isSelected = false;
        dataFiltered.clear();
        dataFiltered.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_picker_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PickerDialogBinding binding = new PickerDialogBinding((DataBindingComponent) null, view);
        binding.title.setText(F);
        binding.searchLayout.setVisibility(I ? View.VISIBLE : View.GONE);
        binding.search.setHint(G);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String filter = s == null ? "" : s.toString().toLowerCase();
                dataFiltered.clear();
                for (PickerItem item : data) {
                    if (item.text.toLowerCase().contains(filter)) dataFiltered.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        if (M != null) binding.recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), M));
        binding.recyclerView.setAdapter(adapter);
        binding.btnOk.setOnClickListener(v -> {
            List<PickerItem> chosen = new ArrayList<>();
            for (PickerItem item : data) {
                if (item.isSelected) chosen.add(item);
            }
            onDismiss.invoke(chosen);
            dismiss();
        });
    }

    private final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final PickerItemBinding binding;

            Holder(PickerItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_for_item, parent, false);
            return new Holder(new PickerItemBinding((DataBindingComponent) null, row));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            PickerItem item = dataFiltered.get(position);
            holder.binding.setPickerType(selector);
            holder.binding.setItem(item);
            holder.binding.executePendingBindings();
            // One choice at a time: choosing an item clears the others; choosing it again clears it.
            holder.itemView.setOnClickListener(v -> {
                boolean chosen = !item.isSelected;
                for (PickerItem other : data) other.isSelected = false;
                item.isSelected = chosen;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return dataFiltered.size();
        }
    }
}
