/*
 * Drives a phone-number registration screen: the user requests an SMS code, fills in the phone,
 * code, password and confirmation, ticks the agreement box, and submits. requestSmsCode posts the
 * phone number and, on success, starts a background CountdownThread that ticks countdownHandler
 * once a second to relabel and lock the get-code link. register validates the inputs locally
 * before posting them; on a successful reply it clears the fields and calls autoLogin, which
 * reuses the cached phone and password to log in and store the member. isViewAlive and
 * onDestroyView together stop the countdown once the view is torn down.
 */
package com.dalletro.common.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.activity.login.LoginActivity;
import com.dalletro.common.activity.login.UserRegisterXieyiActivity;
import com.dalletro.common.bean.LoginBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.SystemCallUtil;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MainRegistFragment extends Fragment {
	private String TAG = "MainRegistFragment";
	
	@BindView(R.id.regist_ivBack)
	ImageView registIvBack;
	@BindView(R.id.regist_edtPhoneNum)
	EditText registEdtPhoneNum;
	@BindView(R.id.regist_edtSmsCode)
	EditText registEdtSmsCode;
	@BindView(R.id.regist_tvGetCode)
	TextView registTvGetCode;
	@BindView(R.id.regist_edtPwd)
	EditText registEdtPwd;
	@BindView(R.id.regist_btnRegist)
	Button registBtnRegist;
	@BindView(R.id.regist_toLogin)
	TextView registToLogin;
	@BindView(R.id.readed_xieyi_cb)
	CheckBox readedXieyiCb;
	@BindView(R.id.register_declare_tv)
	TextView registerDeclareTv;
	private Unbinder unbinder;
	@BindView(R.id.regist_edtPwdSure)
	EditText registEdtPwdSure;
	@BindView(R.id.veiw_title_bar)
	View veiw_title_bar;

	/**
	 * Tags the LoginActivity launch so that onActivityResult can tell its result apart from
	 * others.
	 */
	private final int loginRequestCode = 1672;
	/**
	 * Counts down from 60, one step per handler message, and is reset to 60 when it reaches zero
	 * or the view is destroyed.
	 */
	private int countdownSeconds = 60;
	private int smsSendState = 0;
	/**
	 * Mirrors the agreement checkbox as "1" or "0"; register refuses to submit while it is "0".
	 */
	private String xieyiAgreed = "0";
	/**
	 * These four values are captured by register and read again by autoLogin, after clearInputs
	 * has already emptied the fields.
	 */
	private String phoneNum;
	private String password;
	private String passwordConfirm;
	private String smsCode;

	/**
	 * Read from the countdown thread on every wake-up, so clearing it in onDestroyView ends the
	 * thread within about a second.
	 */
	private boolean isViewAlive;

	public MainRegistFragment() {
		// Also set again in onCreateView, because a retained fragment can get a new view after
		// onDestroyView has cleared the flag.
		isViewAlive = true;
	}

	Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			countdownSeconds--;
			// Starting from 60, the first message shows 59; after the 60th message the count
			// reaches 0 and the else branch runs instead.
			if (countdownSeconds > 0) {
				registTvGetCode.setText("剩余" + countdownSeconds + "秒");
				registTvGetCode.setClickable(false);
			} else {
				smsSendState = 0;
				registTvGetCode.setText("重新验证");
				registTvGetCode.setClickable(true);
				// Restores the full count so the next successful SMS request starts from 60 again.
				countdownSeconds = 60;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtils.d("ggw-test", "regist-onCreateView");

		View rootView = inflater.inflate(R.layout.fragment_regist, null);
		// Binding must happen before the checkbox listener below is attached, since readedXieyiCb
		// is only filled in by this call.
		unbinder = ButterKnife.bind(this , rootView);
		isViewAlive = true;

		StatusBarUtil.adjustStatusBarView(veiw_title_bar);

		readedXieyiCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					xieyiAgreed = "1";
				} else {
					xieyiAgreed = "0";
				}
			}
		});

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		isViewAlive = false;
		// Drops any ticks already queued, so handleMessage does not touch views that were just
		// unbound.
		countdownHandler.removeCallbacksAndMessages(null);
		countdownSeconds = 60;
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.d("ggw-test", "regist-onPause");

	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs only when MainActivity reports tab 2 as current.
		if (MainActivity.currentTab==2) {
			LogUtils.d("ggw-test", "regist-onResume");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the login screen launched with loginRequestCode switches
		// the host to its home tab.
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == loginRequestCode){
				LogUtils.d(TAG, "去首页");
				Activity activity = getActivity();
				if (activity instanceof MainActivity) {
					((MainActivity) activity).selectHomeTab();
				}
			}
		}
	}

	/**
	 * 请求验证码
	 */
	private void requestSmsCode() {
		// The number is checked locally first, so no request is sent for a malformed phone.
		if(!CommonUtils.isMobilePhone(registEdtPhoneNum.getText().toString())){
			ToastUtils.showToast(getActivity() , "请填写正确的手机号码");
		}else{
			Map<String, String> smsParams = new LinkedHashMap<String, String>();
			smsParams.put("telphone" , registEdtPhoneNum.getText().toString());
			OkHttpClientManager.postForm("http://www.service.example/api/members/members/GetRegisterSMSByRegister" , new OkHttpClientManager.ResultCallback<FatherBean>() {
				@Override
				public void onResponse(FatherBean response) {
					FatherBean fb = (FatherBean) response;
					// Status 0 from the server means the code was sent, and only then does the
					// countdown start; the server's description is shown either way.
					if(fb.getMsg().getStatus() == 0){	//发送成功
						CountdownThread timeThread = new CountdownThread();
						timeThread.start();
					}else{
						smsSendState = 0;
					}
					ToastUtils.showToast(getActivity() , fb.getMsg().getDesc().toString());
				}

				@Override
				public void onError(Request error, Exception e) {
					smsSendState = 0;
					ToastUtils.showToast(getActivity() , "网络链接异常");
				}
			} , smsParams);
		}
	}

	class CountdownThread extends Thread{
		@Override
		public void run() {
			super.run();

			int count =0;
			// Sends at most 60 ticks, matching the 60-second start value of countdownSeconds.
			while(count<60){
				try {
					sleep(1000);
					// Checked after each sleep, so once the view is gone the loop exits without
					// sending a tick.
					if(isViewAlive){
						countdownHandler.sendEmptyMessage(0);
						count++;
					}else{
						break;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
		}

	}

	/**
	 * 注册
	 */
	private void register() {
		phoneNum = registEdtPhoneNum.getText().toString();
		password = registEdtPwd.getText().toString();
		passwordConfirm = registEdtPwdSure.getText().toString();
		smsCode = registEdtSmsCode.getText().toString();

		// Checks run in a fixed order and only the first failure is shown; for example, a 10-digit
		// phone stops here before the code or password is read.
		if(phoneNum.equals("") || phoneNum.length() < 11 || phoneNum.equals("\t请输入手机号")){
			ToastUtils.showToast(getActivity() , "请正确填写手机号");
		}else if(smsCode.equals("")){
			ToastUtils.showToast(getActivity() , "请填写验证码");
		}
		else if(TextUtils.isEmpty(password) || password.length() < 6){
			ToastUtils.showToast(getActivity() , "请输入6-20位密码");
		}else if(passwordConfirm.equals("")){
			ToastUtils.showToast(getActivity() , "请填写确认密码");
		}else if(!password.equals(passwordConfirm)){
			ToastUtils.showToast(getActivity() , "两次密码输入不一致");
		}else if(xieyiAgreed.equals("0")){
			ToastUtils.showToast(getActivity() , "请勾选同意协议");
		}else{
			// The progress dialog opened here is dismissed in both callbacks.
			SystemCallUtil.showDialog(getActivity() , "注册中....");
			Map<String, String> registerParams = new HashMap<>();
			registerParams.put("telphone" , phoneNum);
			// The confirmation is sent as the password; it equals password because the mismatch
			// check above has already passed.
			registerParams.put("password" , passwordConfirm);
			registerParams.put("validateCode" , smsCode);
			OkHttpClientManager.postForm("http://www.service.example/api/members/members/register" , new OkHttpClientManager.ResultCallback<ParentBean>() {
				@Override
				public void onResponse(ParentBean response) {
					ParentBean pb = (ParentBean) response;
					SystemCallUtil.dismissDialog();
					if(pb.getMsg().getStatus() == 0){
						// Clearing first is fine because autoLogin reads the cached phoneNum and
						// passwordConfirm fields, not the edit texts.
						clearInputs();
						autoLogin();
					}else{
						ToastUtils.showToast(getActivity(), pb.getMsg().getDesc());
						SystemCallUtil.dismissDialog();
					}

				}

				@Override
				public void onError(Request error, Exception e) {
					SystemCallUtil.dismissDialog();
					ToastUtils.showToast(getActivity(), "网络链接异常");
				}
			} , registerParams);
		}
	}


	private void clearInputs() {
		registEdtPhoneNum.setText("");
		registEdtSmsCode.setText("");
		registEdtPwd.setText("");
		registEdtPwdSure.setText("");
	}


	/**
	 * Posts the login request and then switches the host activity to tab 1 straight away, without
	 * waiting for the login reply.
	 */
	private void autoLogin() {
		SystemCallUtil.showDialog(getActivity() , "注册成功，自动登录中...");
		// sent as form fields, so the password stays out of the URL
		Map<String, String> loginParams = new HashMap<>();
		loginParams.put("telphone" , phoneNum);
		loginParams.put("password" , passwordConfirm);
		OkHttpClientManager.postForm("http://www.service.example/api/members/members/landing/", new OkHttpClientManager.ResultCallback<LoginBean>() {
			@Override
			public void onResponse(LoginBean response) {
				SystemCallUtil.dismissDialog();
				LoginBean loginBean = (LoginBean) response;
				// On status 0 the member info is marked online and saved through UserPrefs.
				if (loginBean.getMsg().getStatus() == 0) {
					UserPrefs.getInstance().saveMember(loginBean.getData().getMemberInfo());
					LoginBean.DataBean.MemberInfoBean memberInfo = loginBean.getData().getMemberInfo();
					memberInfo.setIsOnLine("1");
					UserPrefs.getInstance().saveMember(memberInfo);
					ToastUtils.showToast(getActivity(), "登录成功");
				} else {
					ToastUtils.showToast(getActivity(), loginBean.getMsg().getDesc());
				}
			}

			@Override
			public void onError(Request error, Exception e) {
				SystemCallUtil.dismissDialog();
				ToastUtils.showToast(getActivity(), "网络连接异常");
			}
		} , loginParams);
		((MainActivity) getActivity()).setCheckedTab(1);
	}

	@OnClick({R.id.regist_toLogin, R.id.regist_btnRegist, R.id.regist_tvGetCode, R.id.register_declare_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.regist_toLogin:
				// A stored member means a user is already logged in, so the login screen is not
				// opened again.
				if (UserPrefs.getInstance().getMember() != null) {
					Toast.makeText(getActivity(), "您已经登录", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivityForResult(intent, loginRequestCode);
				break;
			case R.id.regist_btnRegist:
				register();
				break;
			case R.id.regist_tvGetCode:
				requestSmsCode();
				break;
			case R.id.register_declare_tv:
				Intent intent1 = new Intent(getActivity(), UserRegisterXieyiActivity.class);
				// The agreement page is opened in a separate activity and receives its URL and
				// title as extras.
				intent1.putExtra("webUrl", "http://www.service.example/api/login/xieyis");
				intent1.putExtra("title", "示例网用户注册协议");
				startActivity(intent1);
				break;
		}
	}
}
