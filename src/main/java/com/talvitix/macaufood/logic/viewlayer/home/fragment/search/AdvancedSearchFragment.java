/*
 * Builds the advanced search form from the app-wide config and hands the chosen filters to the
 * host activity. loadConfigData turns the config into display lists whose position 0 is an "all"
 * label. The four filter rows open a shared single-choice or multi-choice view, and the picked
 * positions come back through the FilterSelectionListener callbacks, which update the index fields
 * and row texts. currentFilter is the shared state that tells those callbacks which row opened the
 * view. doSearch maps the stored positions back to config ids and passes them to the host, which
 * is cast to SearchActivity and ItemSelectListener, so the fragment only works inside such an
 * activity.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.KeyboardUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.em.SearchFilter;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.viewlayer.base.PageTrackingFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.SearchActivity;
import com.talvitix.macaufood.logic.viewlayer.view.SearchFilterMuliteChoiceView;
import com.talvitix.macaufood.logic.viewlayer.view.SearchFilterView;
import com.talvitix.macaufood.logic.viewlayer.view.callback.FilterSelectionListener;
import com.talvitix.macaufood.ui.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvancedSearchFragment extends PageTrackingFragment implements
		FilterSelectionListener {
	private View rootView;
	@Bind(R.id.rl_region)
	RelativeLayout relRegion;
	@Bind(R.id.rl_foodType)
	RelativeLayout rlFoodType;
	@Bind(R.id.rl_server)
	RelativeLayout rlServer;
	@Bind(R.id.rl_payment)
	RelativeLayout rlPayment;

	@Bind(R.id.tv_set_region)
	TextView txtRegion;
	@Bind(R.id.tv_set_foodtype)
	TextView txtFoodType;
	@Bind(R.id.tv_set_srver)
	TextView txtServer;
	@Bind(R.id.tv_set_payment)
	TextView txtPayment;
	@Bind(R.id.edit_keywords)
	EditText edtKeywords;
	@Bind(R.id.searchFilterView)
	SearchFilterView searchFilterView;
	@Bind(R.id.searchFilterMuliteChoiceView)
	SearchFilterMuliteChoiceView searchFilterMuliteChoiceView;

	/**
	 * Display lists for the filter views. After loading, position 0 holds the "all" label and
	 * position i above 0 maps to config entry i-1.
	 */
	private List<String> regionNames = new ArrayList<String>();
	private List<String> foodTypeNames = new ArrayList<String>();
	private List<String> serverNames = new ArrayList<String>();
	private List<String> paymentNames = new ArrayList<String>();

	/* 0代表選擇全部 */
	private int regionIndex;
	private int foodTypeIndex;
	private int paymentIndex;
	/**
	 * SearchFilter index of the row last clicked. It is set before each filter view is shown, so
	 * onOptionChecked and onSelectionChanged know which field the answer belongs to.
	 */
	private int currentFilter;

	private View inflateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, int layoutId) {
		rootView = inflater.inflate(layoutId, container, false);
		return rootView;
	}

	/**
	 * Raw district maps copied from the config, appended in the same order as their names in
	 * regionNames. doSearch therefore reads the district for regionIndex at regionIndex - 1.
	 */
	List<Map<String, String>> districts = new ArrayList<Map<String, String>>();

	List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> cafeTypes;
	List<ConfigResponse.ArrEntity.CafeServiceEntity.ListEntity> cafeServices;
	List<ConfigResponse.ArrEntity.PaymentEntity> payments;
	/**
	 * Chosen positions in serverNames, stored as strings. "0" stands for all services, and
	 * doSearch turns it into -1.
	 */
	private List<String> selectedServers = new ArrayList<String>();

	/**
	 * Fills the four name lists from MainApp.config, first reloading the config from assets when
	 * it is null or its first list is empty. Each list is cleared and refilled, and the "all"
	 * label is inserted only when its source has entries, so an empty config leaves an empty list.
	 * Example: payments with keys A and B give paymentNames ["all" label, A, B], and paymentIndex
	 * 2 then means B.
	 */
	private void loadConfigData() {
		/* 必须要默认添加 0 */
		if (selectedServers.isEmpty()) {
			selectedServers.add("0");
		}

		regionNames.clear();
		ConfigResponse config = MainApp.config;
		List<ConfigResponse.ArrEntity.FirstEntity> first = null;
		if (config != null) {

			first = config.getArr().getFirst();
		} else {
			MainActivity.loadConfigFromAssets(getActivity(), true);
			first = MainApp.config.getArr().getFirst();
		}

		if (ListUtil.isEmpty(first)) {
			MainActivity.loadConfigFromAssets(getActivity(), false);
			first = MainApp.config.getArr().getFirst();
		}

		if (!ListUtil.isEmpty(first)) {

			// The district group is read from position 1 of the first list and used only when its
			// key is "district". A first list with fewer than two entries throws here.
			ConfigResponse.ArrEntity.FirstEntity firstEntity = first.get(1);
			if (firstEntity != null
					&& firstEntity.getKey().equals("district")) {
				List<Object> list = firstEntity.getList();
				if (!ListUtil.isEmpty(list)) {

					for (final Object obj : list) {
						Map<String, String> item = new HashMap<>();
						// Each element is cast to a string map, so an element that is not a map
						// throws ClassCastException. The copy keeps "name" for display and
						// "district_id" for doSearch.
						item.putAll((Map<? extends String, ? extends String>) obj);
						regionNames.add(item.get("name"));
						districts.add(item);
					}

					// The label is inserted after the loop so that config entry i ends up at
					// position i + 1, matching the index - 1 lookups elsewhere.
					regionNames.add(0, getResources().getString(
							R.string.search_all_region));
				}
			}
		}

		serverNames.clear();
		cafeServices = MainApp.config.getArr().getCafe_service().getList();
		if (cafeServices != null && cafeServices.size() > 0) {
			for (int index = 0; index < cafeServices.size(); index++) {
				serverNames.add(cafeServices.get(index).getName());
			}
			serverNames.add(0, getResources().getString(
					R.string.search_all_server));
		}

		foodTypeNames.clear();
		cafeTypes = MainApp.config.getArr().getCafe_type().getList();
		if (cafeTypes != null && cafeTypes.size() > 0) {
			for (int index = 0; index < cafeTypes.size(); index++) {
				foodTypeNames.add(cafeTypes.get(index).getName());
			}
			foodTypeNames.add(0, getResources().getString(
					R.string.search_all_foodtype));
		}

		paymentNames.clear();
		payments = MainApp.config.getArr().getPayment();
		if (payments != null && payments.size() > 0) {
			for (int index = 0; index < payments.size(); index++) {
				// Payment rows show each entry's key rather than a name.
				paymentNames.add(payments.get(index).getKey());
			}

			paymentNames.add(0, getResources().getString(
					R.string.search_all_payment));
		}
	}

	private void addKeywordWatcher() {
		edtKeywords.addTextChangedListener(new KeywordTextWatcher(this));
	}

	/**
	 * Text last read from edtKeywords by doSearch.
	 */
	String keywords = "";

	@OnClick(R.id.btn_SearchNow)
	public void btnSearchNow_Click() {
		doSearch();
	}

	/**
	 * Turns the form state into the arguments for onItemSelected. Each filter starts at -1,
	 * meaning no restriction, and keeps that value when "all" is chosen or its list is empty.
	 * Example: regionIndex 3 reads districts.get(2); a district_id of "12" gives area_id 12, while
	 * an id that is not a number leaves -1.
	 */
	private void doSearch() {
		StringBuilder selectsc = new StringBuilder();
		keywords = edtKeywords.getText().toString();
		String name = keywords;
		String phone = "-1";
		int area_id = -1;
		int level = -1;
		int cafe_type_id = -1;

		if (districts != null && districts.size() > 0) {
			if (regionIndex > 0) {
				String areaID = districts.get(regionIndex - 1).get(
						"district_id");
				try {
					area_id = Integer.parseInt(areaID);
				} catch (Exception e) {
					e.printStackTrace();
					area_id = -1;
				}
			}
		}

		if (cafeTypes != null && cafeTypes.size() > 0) {
			if (foodTypeIndex > 0) {
				/* 下标0代表“全部” */
				String cafeTypeID = cafeTypes.get(foodTypeIndex - 1)
						.getCafe_type_id();
				try {
					cafe_type_id = Integer.parseInt(cafeTypeID);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (cafeServices != null && cafeServices.size() > 0) {
			List<String> list = new ArrayList<String>();
			String key;
			int position;
			for (int index = 0; index < selectedServers.size(); index++) {
				position = Integer.parseInt(selectedServers.get(index));
				if (!NetworkStatusUtil.isNetworkAvailable(getActivity())) {
					if (position > 0) {
						key = cafeServices.get(position - 1).getKey();
						list.add(key);
					} else {
						list.add("-1");
					}
				} else {
					// With a network, each selected position above 0 appends the cafe_service_id
					// of entry position-1 followed by a comma, so positions 2 and 4 give the ids
					// of entries 1 and 3 with a trailing comma. A "0" replaces everything built so
					// far with "-1".
					if (position > 0) {
						/* 下标0代表“全部” */
						selectsc.append(
								cafeServices.get(position - 1)
										.getCafe_service_id()).append(",");
					} else {
						selectsc = new StringBuilder("-1");
					}
				}
			}
		}

		// Filters are sent to the activity only when the network is available, after its cafe ids
		// are reset. The keyword count below runs either way when the text is not empty.
		if (NetworkStatusUtil.isNetworkAvailable(getActivity())) {
			((SearchActivity) getActivity(
					)).resetCafeIds();
			((ItemSelectListener) getActivity()).onItemSelected(name, phone,
					area_id, level, "" + cafe_type_id, selectsc.toString());
		}

		if (!StringUtil.isEmpty(keywords)) {
			((SearchActivity) getActivity()).countSearchKeyword(keywords);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Binding must come first because the listener setup and loadConfigData use the bound views.
	 * loadConfigData also needs the attached fragment's resources.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflateView(inflater, container, savedInstanceState,
				R.layout.fragment_advanced_search);
		ButterKnife.bind(this, view);
		setPageName("AdvanceSearch");
		searchFilterView.setSearchFilterViewListener(this);
		searchFilterMuliteChoiceView.setSearchFilterMuliteChoiceViewListener(this);
		loadConfigData();

		/* 监听文本输入框的回车按钮 */
		edtKeywords.setOnEditorActionListener(new SearchEditorActionListener(
				this));
		return view;
	}

	/**
	 * Each filter row closes the soft keyboard, records itself in currentFilter, and then shows
	 * the shared view preset with its list and current choice. This order ensures the answer is
	 * routed back to the right field.
	 */
	@OnClick(R.id.rl_region)
	public void rlRegion_Click() {
		KeyboardUtil.closeBoard(getActivity(), rlFoodType);
		currentFilter = SearchFilter.SearchFilter_Region.getIndex();
		searchFilterView.setData(regionNames, regionIndex);
		searchFilterView.show();
	}

	@OnClick(R.id.rl_foodType)
	public void flFoodType_Click() {
		KeyboardUtil.closeBoard(getActivity(), rlFoodType);
		currentFilter = SearchFilter.SearchFilter_FoodType.getIndex();
		searchFilterView.setData(foodTypeNames, foodTypeIndex);
		searchFilterView.show();
	}

	@OnClick(R.id.rl_payment)
	public void rlPayment_Click() {
		KeyboardUtil.closeBoard(getActivity(), rlFoodType);
		currentFilter = SearchFilter.SearchFilter_Payment.getIndex();
		searchFilterView.setData(paymentNames, paymentIndex);
		searchFilterView.show();
	}

	@OnClick(R.id.rl_server)
	public void rlServer_Click() {
		KeyboardUtil.closeBoard(getActivity(), rlFoodType);
		currentFilter = SearchFilter.SearchFilter_Server.getIndex();
		// Unlike the single-choice rows, the service view is shown only when there are service
		// names to pick from.
		if (serverNames != null && serverNames.size() > 0) {
			searchFilterMuliteChoiceView.setData(serverNames, selectedServers);
			searchFilterMuliteChoiceView.show();
		}
	}

	/**
	 * position indexes the list last passed to searchFilterView.setData and is stored as is, so 0
	 * keeps meaning "all". Services are not handled here because their choices arrive through
	 * onSelectionChanged.
	 */
	@Override
	public void onOptionChecked(int position) {
		if (currentFilter == SearchFilter.SearchFilter_Region.getIndex()) {
			if (regionNames != null && regionNames.size() > 0) {
				String name = regionNames.get(position);
				regionIndex = position;
				txtRegion.setText(name);
			}
		} else if (currentFilter == SearchFilter.SearchFilter_FoodType
				.getIndex()) {
			if (foodTypeNames != null && foodTypeNames.size() > 0) {
				String name = foodTypeNames.get(position);
				foodTypeIndex = position;
				txtFoodType.setText(name);
			}
		} else if (currentFilter == SearchFilter.SearchFilter_Payment.getIndex()) {
			if (paymentNames != null && paymentNames.size() > 0) {
				String name = paymentNames.get(position);
				paymentIndex = position;
				txtPayment.setText(name);
			}
		}
	}

	/**
	 * Replaces the stored service positions and rebuilds the row text. Exactly ["0"] shows the
	 * "all" label; otherwise each position p adds the name of cafeServices entry p-1, so ["1","3"]
	 * with services S0, S1, S2 gives "S0,S2" once the last comma is cut. With no services loaded,
	 * the text becomes empty.
	 */
	@Override
	public void onSelectionChanged(List<String> selection) {
		if (currentFilter == SearchFilter.SearchFilter_Server.getIndex()) {
			selectedServers.clear();
			selectedServers.addAll(selection);
			String severs = "";
			if (cafeServices != null && cafeServices.size() > 0) {
				if (selectedServers.size() == 1
						&& selectedServers.get(0).equals("0")) {
					severs = serverNames.get(0);
					txtServer.setText(severs);
				} else {
					for (String item : selectedServers) {
						severs += cafeServices.get(Integer.parseInt(item) - 1)
								.getName() + ",";
					}

					if (severs.length() > 0) {
						severs = severs.substring(0, severs.length() - 1);
					}
				}
			}

			txtServer.setText(severs);
		}
	}
}
