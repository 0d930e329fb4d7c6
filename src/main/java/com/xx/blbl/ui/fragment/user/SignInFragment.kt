/*
 * Shows a QR code for sign-in and polls the server until the scan is confirmed. On view creation,
 * retrieveQrCode fetches a key and URL, draws the URL as a QR image, stores the key in currentKey
 * and starts setCheckLoginJob. That job waits checkPeriodMs and then calls checkSignInResult,
 * which schedules the next wait while the status is unfinished, so the checks form a chain. A zero
 * code posts a "signIn" event and leaves the screen, and code 86038 restarts with a fresh QR code.
 * The button runs the same check once without rescheduling, and destroying the view cancels both
 * coroutine scopes.
 */
package com.xx.blbl.ui.fragment.user

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import b.l.R
import com.bumptech.glide.Glide
import com.xx.blbl.AppController
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.util.QRCode
import com.xx.blbl.util.StatisticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class SignInFragment : BaseFragment() {
    companion object {
        fun newInstance() = SignInFragment()
    }

    override fun showTopBar(): Boolean {
        return true
    }

    /**
     * Resolved through Koin on first access.
     */
    val networkManager: NetworkManager by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in
    }

    lateinit var imageView: AppCompatImageView
    lateinit var progressBar: ProgressBar
    lateinit var textResult: AppCompatTextView
    lateinit var buttonCheckResult: AppCompatButton
    lateinit var buttonOtherWayLogin: AppCompatTextView

    /**
     * Stays empty until the first QR response arrives; checkSignInResult does nothing while it is
     * empty, so an early button press is ignored.
     */
    var currentKey = ""
    var job: Job? = null
    val checkPeriodMs = 1500L

    override fun viewCreated(view: View) {
        setMainTitle(getString(R.string.sign_in))
        imageView = view.findViewById(R.id.imageView)
        progressBar = view.findViewById(R.id.progressBar)
        textResult = view.findViewById(R.id.text_result)
        buttonCheckResult = view.findViewById(R.id.button_check_result)
        buttonCheckResult.setOnClickListener {
            checkSignInResult(true)
        }
        retrieveQrCode()
        buttonOtherWayLogin = view.findViewById(R.id.button_other_way_login)
        buttonOtherWayLogin.setOnClickListener {
            // Pops this screen first, so the other login screen replaces it instead of stacking
            // above it.
            if (context is MainActivity) {
                (context as MainActivity).onBackPressed()
                (context as MainActivity).startFragment(OtherWayLoginFragment.newInstance(), "otherWayLogin")
            }
        }
    }


    fun retrieveQrCode() {
        networkManager.getQRLoginInfo(object : NetResultCallback<BaseResponse<*>> {
            override fun onResponse(response: BaseResponse<*>?) {
                // Null data falls through to the elvis branch, which shows the response message
                // and starts no polling.
                val scanQrModel = response?.data as ScanQrModel?
                scanQrModel?.apply {
                    // An empty URL leaves the image as it was, but the key is still stored and
                    // polling still starts.
                    if (!TextUtils.isEmpty(scanQrModel.url)) {
                        Glide.with(AppController.instance).load(QRCode.createQRCode(scanQrModel.url))
                            .into(imageView)
                    }
                    currentKey = scanQrModel.qrcode_key
                    setCheckLoginJob()
                } ?: apply {
                    textResult.text = response?.message
                }
            }

            override fun onFailure(throwable: Throwable?) {
                imageView.setImageResource(R.drawable.icon_sad_face)
                textResult.text = throwable.toString()
            }
        })
    }

    // Waits one polling period, then checks the sign-in status on the main scope
    fun setCheckLoginJob() {
        job = backgroundScope.launch {
            withContext(Dispatchers.IO) {
                // The IO thread is blocked for the whole period, so checks run about every 1500 ms
                // plus network time.
                Thread.sleep(checkPeriodMs)
                // If mainScope has been cancelled by now, this launch never runs its body, which
                // ends the chain.
                mainScope.launch {
                    checkSignInResult(false)
                }
            }
        }
    }

    fun checkSignInResult(byUser: Boolean) {
        if (!TextUtils.isEmpty(currentKey)) {
            networkManager.checkSignInResult(currentKey, object : NetResultCallback<BaseResponse<*>> {
                override fun onResponse(response: BaseResponse<*>?) {
                    // Null data gives a null code, which lands in the else branch, so automatic
                    // polling continues.
                    val code = (response?.data as SignInResultModel?)?.code
                    when (code) {
                        0 -> {
                            EventBus.getDefault().post("signIn")
                            StatisticsUtil.event("signIn", "signIn")
                            activity?.onBackPressed()
                        }

                        86038 -> {
                            //二维码过期
                            retrieveQrCode()
                        }

                        else -> {
                            // A manual check never reschedules, so pressing the button does not
                            // start a second chain beside the automatic one.
                            if (!byUser) {
                                setCheckLoginJob()
                            }
                        }
                    }

                    // Runs after every branch, so a manual check shows the server message even on
                    // success or expiry.
                    if (byUser) {
                        textResult.text = (response?.data as SignInResultModel?)?.message
                    }

                }

                override fun onFailure(throwable: Throwable?) {
                    // As above, only the automatic chain reschedules.
                    if (!byUser) {
                        setCheckLoginJob()
                    }
                    // A failed automatic check still reschedules, so network errors do not stop
                    // polling.
                    textResult.text = throwable?.message
                }
            })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mainScope.cancel()
        backgroundScope.cancel()
    }
}
