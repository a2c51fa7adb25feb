/*
 * Implements DataSource by wrapping RemoteRepository calls, the session store and the local
 * repositories behind one API. Callback-style methods subscribe on the IO scheduler themselves,
 * send results to a Source or GqlSource, and keep each Disposable in compositeDisposable.
 * Observable-returning methods only map the response, so nothing runs until the caller subscribes;
 * on emission they write it to sessionHelper or, through the disk executor, to a local repository.
 * The payment methods build GraphQL query strings and request objects by hand, and treat a
 * response as successful when its data is non-null. getPaymentInstruction turns bundled plist raw
 * resources into instruction lists chosen by payment type.
 */
package com.renrinia.renrinia.data.repository

import android.content.Context
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseResponse
import com.renrinia.renrinia.data.constant.PaymentMethod
import com.renrinia.renrinia.data.model.entity.PaymentInstructionEntity
import com.renrinia.renrinia.data.model.entity.PaymentInstructionVA
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.graphql.GqlResponse
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.graphql.request.ChargeInput
import com.renrinia.renrinia.data.model.graphql.request.ChargePaymentRequest
import com.renrinia.renrinia.data.model.graphql.request.CreditCardTokenReq
import com.renrinia.renrinia.data.model.graphql.request.DetailVariables
import com.renrinia.renrinia.data.model.graphql.request.PaymentDetailRequest
import com.renrinia.renrinia.data.model.graphql.request.PaymentListRequest
import com.renrinia.renrinia.data.model.graphql.request.PendingPaymentInput
import com.renrinia.renrinia.data.model.graphql.request.ReasonListRequest
import com.renrinia.renrinia.data.model.graphql.request.Variable
import com.renrinia.renrinia.data.model.graphql.response.CancelPaymentResponse
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentData
import com.renrinia.renrinia.data.model.graphql.response.CreditCardTokenEntity
import com.renrinia.renrinia.data.model.graphql.response.PaymentDetailsResponse
import com.renrinia.renrinia.data.model.graphql.response.PaymentOptionList
import com.renrinia.renrinia.data.model.graphql.response.ReasonListResponse
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.UpdateRateRequest
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.TokenEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.data.repository.local.repo.LocalRepository
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import com.renrinia.renrinia.data.repository.remote.network.helper.AuthHelper
import com.renrinia.renrinia.data.repository.remote.network.helper.SchedulerProvider
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.renrinia.renrinia.utils.thread.AppExecutors
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MultipartBody
import java.util.Locale

/**
 * The Context is used only to open raw resources in getPaymentInstruction. The executors and local
 * repository back the cache writes done after list downloads.
 */
class DataRepository
constructor(
    private val context: Context,
    internal val appExecutors: AppExecutors,
    internal val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository,
    private val schedulerProvider: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : DataSource {

    // Every subscription made inside this class is added here, either through addTo or directly.
    // It is public so code outside the class can clear or dispose it and stop pending callbacks.
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Written only by saveLastPayment. Because it is lateinit, reading it before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var paymentEntity: PaymentEntity

    // The local vals named disposable in the payment and reservation methods shadow this field and
    // do not assign it.
    var disposable: Disposable? = null

    // GraphQL callback pattern, shared by the other GqlSource methods: the request runs on the IO
    // scheduler, and no observeOn is applied here.
    override fun getReasons(request: ReasonListRequest, callback: GqlSource<GqlResponse<ReasonListResponse>>) {
        val subscription = remoteRepository.getReasons(request)
            .subscribeOn(schedulerProvider.getIOThread())
            .subscribe({ reasonList ->
                when {
                    // Success depends only on data being present, so a response that carries both
                    // data and gqlError is still passed to onSuccess.
                    reasonList.data != null -> {
                        callback.onSuccess(reasonList)
                    }
                    else -> {
                        // Takes only the first error's message. A missing list or message is
                        // rendered by the string template as the text null rather than an empty
                        // string.
                        val errorMessage: String? = reasonList.gqlError?.get(0)?.message
                        callback.onError("$errorMessage")
                    }
                }
            }, {
                // Transport and parsing failures arrive as a Throwable through onThrowable, kept
                // apart from GraphQL-level errors, which arrive as a String through onError.
                callback.onThrowable(it)
            })
        addTo(subscription, compositeDisposable)
    }

    // REST callback pattern: any emitted BaseResponse goes to onSuccess without its status being
    // inspected here, and only a stream error reaches onError.
    override fun addChatParticipant(hotelId: Int, callback: Source<BaseResponse>) {
        val subscription = remoteRepository.addChatParticipant(hotelId).subscribeOn(schedulerProvider.getIOThread())
            .subscribe({
                callback.onSuccess(it)
            }, {
                callback.onError(it)
            })
        addTo(subscription, compositeDisposable)
    }

    // Starts the checkout for the given stay and reports the raw BaseResponse, using the same
    // pattern as addChatParticipant.
    override fun getCheckOutStatus(stayId: Int, callback: Source<BaseResponse>) {
        val subscription = remoteRepository.checkoutStay(stayId).subscribeOn(schedulerProvider.getIOThread())
            .subscribe({
                callback.onSuccess(it)
            }, {
                callback.onError(it)
            })
        addTo(subscription, compositeDisposable)
    }

    // Same flow as getCheckOutStatus, written with the subscription inlined into addTo.
    override fun getCheckInStatus(stayId: Int, callback: Source<BaseResponse>) {
        addTo(remoteRepository.checkInStay(stayId).subscribeOn(schedulerProvider.getIOThread())
            .subscribe({
                callback.onSuccess(it)
            }, {
                callback.onError(it)
            }), compositeDisposable
        )
    }

    // Requests stays with type code 2, the code cached under the key "active". flatMap is used
    // here as a map plus a side effect. For example, 3 returned stays are stored as the "active"
    // list, while an empty or missing list removes that key so no stale entries remain.
    override fun getActiveStays(): Observable<List<StayEntity>> {
        return remoteRepository.getApiBearer().getAllStay(2).flatMap {
            if (it.data == null || it.data!!.isEmpty())
                sessionHelper.deleteSession("active")
            else
                sessionHelper.addStayList("active", it.data)
            Observable.just(it.data)
        }
    }

    // Same as getActiveStays with type code 1 and the session key "upcoming".
    override fun getUpcomingStays(): Observable<List<StayEntity>> {
        return remoteRepository.getApiBearer().getAllStay(1).flatMap {
            if (it.data == null || it.data!!.isEmpty())
                sessionHelper.deleteSession("upcoming")
            else
                sessionHelper.addStayList("upcoming", it.data)
            Observable.just(it.data)
        }
    }

    // Same as getActiveStays with type code 0 and the session key "pending".
    override fun getPendingStays(): Observable<List<StayEntity>> {
        return remoteRepository.getApiBearer().getAllStay(0).flatMap {
            if (it.data == null || it.data!!.isEmpty())
                sessionHelper.deleteSession("pending")
            else
                sessionHelper.addStayList("pending", it.data)
            Observable.just(it.data)
        }
    }

    // Maps codes 0, 1 and 2 to the pending, upcoming and active keys. Any other code still fetches
    // and emits but caches nothing. Unlike the three methods above, this one calls addStays with
    // the data as received, even when it is empty or missing, and never deletes a key.
    override fun getStays(stayType: Int): Observable<List<StayEntity>> {
        return remoteRepository.getApiBearer().getAllStay(stayType).flatMap {
            when (stayType) {
                0 -> sessionHelper.addStays("pending", it.data)
                1 -> sessionHelper.addStays("upcoming", it.data)
                2 -> sessionHelper.addStays("active", it.data)
            }
            Observable.just(it.data)
        }
    }

    // The params map is forwarded unchanged, so the caller must supply the field names the profile
    // endpoint expects.
    override fun updateProfile(params: HashMap<String, String>, callback: Source<BaseResponse>) {
        val subscription =
            remoteRepository.updateProfile(params).subscribeOn(schedulerProvider.getIOThread())
                .subscribe({
                    callback.onSuccess(it)
                }, {
                    callback.onError(it)
                })
        addTo(subscription, compositeDisposable)
    }

    // The multipart part is built by the caller; this method only schedules the upload and relays
    // the BaseResponse.
    override fun uploadImageProfile(body: MultipartBody.Part, callback: Source<BaseResponse>) {
        val subscription =
            remoteRepository.uploadImage(body).subscribeOn(schedulerProvider.getIOThread())
                .subscribe({
                    callback.onSuccess(it)
                }, {
                    callback.onError(it)
                })
        addTo(subscription, compositeDisposable)
    }

    // Same flow as uploadImageProfile, sent to the ID card upload endpoint.
    override fun uploadIdCard(body: MultipartBody.Part, callback: Source<BaseResponse>) {
        val subscription =
            remoteRepository.uploadIdCard(body).subscribeOn(schedulerProvider.getIOThread())
                .subscribe({
                    callback.onSuccess(it)
                }, {
                    callback.onError(it)
                })
        addTo(subscription, compositeDisposable)
    }

    // Picks the raw plist by paymentTypeId, lowercased with the default locale. A null or unlisted
    // id falls to en_other_va. For example, "BCA_VA" becomes "bca_va", selects en_bca_va and
    // switches the entity to bank transfer. This mutates the entity passed in.
    fun getPaymentInstruction(paymentEntity: PaymentEntity): MutableList<PaymentInstructionVA> {
        val input: Int = when (paymentEntity.paymentTypeId?.lowercase(Locale.getDefault())) {
            "bca"-> R.raw.en_bca_va
            "bca_va" -> {
                // Forces the bank-transfer parsing branch below, which expects an array of banks.
                // Plain "bca" does not set this, so its layout depends on the paymentMethodId the
                // caller already set.
                paymentEntity.paymentMethodId = PaymentMethod.bankTransfer
                R.raw.en_bca_va
            }
            "bni" -> R.raw.en_bni_va
            "permata" -> R.raw.en_permata_va
            "mandiri_bill" -> R.raw.en_echannel
            "gopay" -> R.raw.en_gopay
            "akulaku" -> R.raw.en_akulaku
            "alfamart" -> R.raw.en_alfamart
            "indomaret" -> R.raw.en_indomaret
            "bca_klikpay" -> R.raw.en_bca_klikpay
            "bca_klikbca" -> R.raw.en_bca_klikbca
            "bri_epay" -> R.raw.en_bri_epay
            "cimb_clicks" -> R.raw.en_cimb_clicks
            "mandiri_clickpay" -> R.raw.en_mandiri_clickpay
            "danamon_online" -> R.raw.en_danamon_online
            else -> R.raw.en_other_va
        }

        // Returned even when parsing fails, so callers receive an empty or partly filled list
        // rather than an exception.
        val listVA: ArrayList<PaymentInstructionVA> = ArrayList()
        val inputStream = context.resources.openRawResource(input)
        try {
            // The plist root must be an array. Any other root type throws ClassCastException,
            // which the catch below absorbs.
            val rootArray = PropertyListParser.parse(inputStream) as NSArray
            //BANK TRANSFER (VIRTUAL ACCOUNT)
            if (paymentEntity.paymentMethodId.equals(PaymentMethod.bankTransfer)) {
                for (i in 0 until rootArray.count()) {
                    val bankEntry = rootArray.objectAtIndex(i) as NSDictionary
                    val paymentVA = PaymentInstructionVA()
                    // Calling toString on a missing key yields the text null instead of throwing,
                    // because Kotlin's toString accepts a nullable receiver.
                    paymentVA.name = bankEntry["name"].toString()

                    //GUIDES
                    val guidesArray = bankEntry["guides"] as NSArray
                    // A new list per bank keeps each bank's guides separate.
                    val listInstructions: ArrayList<PaymentInstructionEntity> = ArrayList()
                    for (j in 0 until guidesArray.count()) {
                        // Each guide must be a dictionary. Its content and image keys become one
                        // PaymentInstructionEntity, with missing keys turned into the text null as
                        // above.
                        val eachGuide = guidesArray.objectAtIndex(j) as NSDictionary
                        val instruction = PaymentInstructionEntity()
                        instruction.content = eachGuide["content"].toString()
                        instruction.image = eachGuide["image"].toString()
                        listInstructions.add(instruction)
                    }
                    paymentVA.guides = listInstructions
                    listVA.add(paymentVA)
                }
            } else {
                // In every other layout the root array is itself the list of guides, giving a
                // single entry named after the payment method.
                val paymentVA = PaymentInstructionVA()
                paymentVA.name = paymentEntity.paymentMethodName

                //GUIDES
                val listInstructions: ArrayList<PaymentInstructionEntity> = ArrayList()
                for (k in 0 until rootArray.count()) {
                    val eachGuide = rootArray.objectAtIndex(k) as NSDictionary
                    val instruction = PaymentInstructionEntity()
                    instruction.content = eachGuide["content"].toString()
                    instruction.image = eachGuide["image"].toString()
                    listInstructions.add(instruction)
                }
                paymentVA.guides = listInstructions
                listVA.add(paymentVA)
            }
        } catch (e: Exception) {
            // Failures are only printed. In the bank branch, banks already added before the
            // failing element remain in the result.
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, so the raw resource stream is always released.
            inputStream.close()
        }
        return listVA
    }

    // Stores the entity in the lateinit field. Nothing else in this class writes that field.
    fun saveLastPayment(paymentEntity: PaymentEntity) {
        this.paymentEntity = paymentEntity
    }

    // Succeeds only when a token object is present, and passes that token alone rather than the
    // whole response.
    override fun requestCreditCardToken(creditCardTokenReq: CreditCardTokenReq,
                                        callback: GqlSource<CreditCardTokenEntity>) {
        val subscription = remoteRepository.requestCreditCardToken(creditCardTokenReq)
            .subscribeOn(schedulerProvider.getIOThread())
            .subscribe({ payment ->
                when {
                    // Data without a token falls through to the error branch, even when gqlError
                    // is empty.
                    payment.data?.token != null -> {
                        callback.onSuccess(payment.data!!.token!!)
                    }
                    else -> {
                        val errorMessage: String? = payment.gqlError?.get(0)?.message
                        callback.onError("$errorMessage")
                    }
                }
            }, {
                callback.onThrowable(it)
            })
        addTo(subscription, compositeDisposable)
    }

    // tokenId is used only for credit-card payments and is ignored for every other method.
    override fun getChargePayment(paymentEntity: PaymentEntity,
                                  tokenId: String?,
                                  callback: GqlSource<ChargePaymentData>) {
        // The dollar signs are escaped so Kotlin leaves the GraphQL variable $chargeInput literal
        // instead of treating it as a template.
        val mutation =
            "mutation chargePayment(\$chargeInput: chargeInput!) { " +
                    "chargePayment(chargeInput: \$chargeInput) { " +
                    "  reservation_id " +
                    "  order_id " +
                    "  gross_amount " +
                    "  currency " +
                    "  payment_status " +
                    "  category " +
                    "  label " +
                    "  type " +
                    "  type_label " +
                    "  icon_url " +
                    "  request_datetime " +
                    "  created_datetime " +
                    "  created_timestamp " +
                    "  expired_datetime " +
                    "  expired_timestamp " +
                    "  details { " +
                    "    action { " +
                    "      method " +
                    "      name " +
                    "      url " +
                    "    } " +
                    "    biller_code " +
                    "    payment_code " +
                    "    redirect_url " +
                    "  } " +
                    "} " +
                    "}"

        // channelId takes the entity's own id, so the entity must be a channel taken from the
        // payment list.
        val data = ChargeInput()
        data.reservationId = paymentEntity.reservationId
        data.channelId = paymentEntity.id
        // The plain string "credit_card" is compared here, while getPaymentInstruction compares
        // against PaymentMethod constants.
        if (paymentEntity.paymentMethodId.equals("credit_card")) {
            data.creditCardToken = tokenId
        }

        val variable = Variable()
        variable.chargeInput = data

        val request = ChargePaymentRequest()
        request.query = mutation
        request.variable = variable

        // Follows the GqlSource pattern. Adding the subscription straight to compositeDisposable
        // is equivalent to calling addTo.
        val disposable = remoteRepository.getChargePayment(request)
            .subscribeOn(schedulerProvider.getIOThread())
            .subscribe({ payment ->
                if (payment.data != null) {
                    callback.onSuccess(payment.data!!)
                } else {
                    val errorMessage: String? = payment.gqlError?.get(0)?.message
                    callback.onError("$errorMessage")
                }
            }, { callback.onThrowable(it) })
        compositeDisposable.add(disposable)
    }

    // Selects the same fields as chargePayment, so both responses can fill the same payment
    // screens.
    override fun getPaymentDetail(reservationId: String, callback: GqlSource<PaymentDetailsResponse>) {
        val query =
            "query c(\$pendingPaymentInput: pendingPaymentInput) { " +
                    "pendingPayment(pendingPaymentInput: \$pendingPaymentInput) { " +
                    "  reservation_id " +
                    "  order_id " +
                    "  gross_amount " +
                    "  currency " +
                    "  payment_status " +
                    "  category " +
                    "  label " +
                    "  type " +
                    "  type_label " +
                    "  icon_url " +
                    "  request_datetime " +
                    "  created_datetime " +
                    "  created_timestamp " +
                    "  expired_datetime " +
                    "  expired_timestamp " +
                    "  details { " +
                    "    action { " +
                    "      method " +
                    "      name " +
                    "      url " +
                    "    } " +
                    "    biller_code " +
                    "    payment_code " +
                    "    redirect_url " +
                    "  } " +
                    "} " +
                    "}"

        val data = PendingPaymentInput()
        // toInt throws NumberFormatException for non-numeric ids, for example "R-12". It throws
        // synchronously to the caller before any request is made or callback is called.
        data.reservationId = reservationId.toInt()

        val variable = DetailVariables()
        variable.pendingPaymentInput = data

        val request = PaymentDetailRequest()
        request.query = query
        request.variables = variable

        val disposable = remoteRepository.getPaymentDetail(request)
            .subscribeOn(schedulerProvider.getIOThread())
            .subscribe({ detail ->
                if (detail.data != null) {
                    callback.onSuccess(detail.data!!)
                } else {
                    val errorMessage: String? = detail.gqlError?.get(0)?.message
                    callback.onError("$errorMessage")
                }
            }, { callback.onThrowable(it) })
        compositeDisposable.add(disposable)
    }

    // Sent as a GraphQL query operation rather than a mutation, and reuses the charge request
    // classes.
    override fun requestCancelPayment(reservationId: String, callback: GqlSource<CancelPaymentResponse>) {
        val query =
            "query cancelPayment(\$cancelPaymentInput: cancelPaymentInput) { " +
                    "cancelPayment(cancelPaymentInput: \$cancelPaymentInput) { " +
                    "  reservation_id " +
                    "  status " +
                    "} " +
                    "}"

        // Only reservationId is set on ChargeInput. It is placed in cancelPaymentInput, so
        // chargeInput stays unset in this request.
        val data = ChargeInput()
        // Same NumberFormatException rule as getPaymentDetail.
        data.reservationId = reservationId.toInt()

        val variable = Variable()
        variable.cancelPaymentInput = data

        val request = ChargePaymentRequest()
        request.query = query
        request.variable = variable

        val disposable = remoteRepository.getCancelPayment(request)
            .subscribeOn(schedulerProvider.getIOThread())
            .subscribe({ cancel ->
                when {
                    cancel.data != null -> {
                        callback.onSuccess(cancel.data!!)
                    }
                    else -> {
                        val errorMessage: String? = cancel.gqlError?.get(0)?.message
                        callback.onError("$errorMessage")
                    }
                }
            }, { callback.onThrowable(it) })
        compositeDisposable.add(disposable)
    }

    // Passes the possibly null data through, so the callback type is ReservationEntity? and the
    // receiver must handle null.
    override fun getReservation(reservationId: String, callback: Source<ReservationEntity?>) {
        val disposable = remoteRepository.getReservation(reservationId).subscribeOn(schedulerProvider.getIOThread())
            .subscribe({
                callback.onSuccess(it.data)
            }, {
                callback.onError(it)
            })
        addTo(disposable, compositeDisposable)
    }

    // The channels query has no variables, so the request body holds only the query text.
    override fun getPaymentList(): Observable<GqlResponse<PaymentOptionList>> {
        val query = "query { " +
                "channels { " +
                "id " +
                "category " +
                "label " +
                "type " +
                "type_label " +
                "icon_url " +
                "is_active " +
                "} }"

        val body = PaymentListRequest(query)
        // Uses the GraphQL API instance rather than the bearer REST one.
        return remoteRepository.getApiGql().getPaymentList(body).flatMap {
            // Only a non-empty list replaces the cached payment list. Otherwise the session keeps
            // the earlier list, and the whole response, errors included, is still emitted for the
            // caller to check.
            if (it.data?.list != null && it.data?.list!!.isNotEmpty())
                sessionHelper.addPaymentList(it.data!!.list!!)
            Observable.just(it)
        }
    }

    override fun updateReservation(updateRateRequest: UpdateRateRequest, callback: Source<ReservationEntity?>) {
        val disposable = remoteRepository.updateReservation(updateRateRequest).subscribeOn(schedulerProvider.getIOThread())
            .subscribe({
                callback.onSuccess(it.data)
            }, {
                callback.onError(it)
            })
        addTo(disposable, compositeDisposable)

    }

    override fun cancelReservation(reservationId: String, reasonId: Int, notes: String,
                                   callback: Source<BaseResponse>) {
        val disposable =
            remoteRepository.cancelReservation(reservationId, reasonId, notes).subscribeOn(schedulerProvider.getIOThread())
                .subscribe({
                    callback.onSuccess(it)
                }, {
                    callback.onError(it)
                })
        addTo(disposable, compositeDisposable)
    }

    override fun requestReservation(searchPodEntity: SearchPodEntity, callback: Source<ReservationEntity?>) {
        val disposable =
            remoteRepository.requestReservation(searchPodEntity).subscribeOn(schedulerProvider.getIOThread())
                .subscribe({
                    callback.onSuccess(it.data)
                }, {
                    callback.onError(it)
                })
        addTo(disposable, compositeDisposable)
    }

    // Builds a flat form map from the search pod. All five values must already be strings, as the
    // HashMap<String, String> type requires.
    override fun getSearchHotel(searchPodEntity: SearchPodEntity): Observable<SearchResultEntity?> {
        val body = HashMap<String, String>()
        body["hotelId"] = searchPodEntity.hotelId
        body["checkInDateTime"] = searchPodEntity.checkInDate
        body["checkOutDateTime"] = searchPodEntity.checkoutDate
        body["isUsedGiftCertificate"] = searchPodEntity.isUsedGiftCertificate
        body["promoCode"] = searchPodEntity.promoCode

        // Only the data part is emitted, so status fields in the envelope are dropped here.
        return remoteRepository.getApiBearer().requestSearchHotel(body).flatMap {
            Observable.just(it.data)
        }
    }

    // Identical to getUserInformation: the profile is stored in the session before it is emitted.
    override fun getNetworkAccount(): Observable<AccountEntity> {
        return remoteRepository.getApiBearer().getProfile().flatMap {
            sessionHelper.addUserInfo(it.data)
            Observable.just(it.data)
        }
    }

    // The cache write is handed to the disk executor and not awaited, so subscribers can receive
    // the list before the local table is updated.
    override fun getAnnouncements(): Observable<List<AnnouncementEntity>> {
        return remoteRepository.getApiBearer().getAllAnnouncement().flatMap {
            appExecutors.diskIO().execute {
                val announcementRepo = localRepository.announcementRepo
                // Clearing before inserting makes the table mirror the latest download instead of
                // accumulating old entries.
                announcementRepo.clearData()
                announcementRepo.insertAllData(it.data!!)
            }
            Observable.just(it.data)
        }
    }

    // Same replace-then-emit cache flow as getAnnouncements, applied to the voucher repository.
    // The two query arguments are passed as strings.
    override fun getAllVoucher(): Observable<List<VoucherEntity>> {
        return remoteRepository.getApiBearer().getAvailablePromo("10", "1").flatMap {
            appExecutors.diskIO().execute {
                val voucherRepo = localRepository.voucherRepo
                voucherRepo.clearData()
                voucherRepo.insertAllData(it.data!!)
            }
            Observable.just(it.data)
        }
    }

    // Same replace-then-emit cache flow, using clearAllHotel and insertAllHotel on the hotel
    // repository.
    override fun getListHotel(): Observable<List<HotelEntity>> {
        return remoteRepository.getApiBearer().getAllHotel(1).flatMap {
            appExecutors.diskIO().execute {
                val hotelRepo = localRepository.hotelRepo
                hotelRepo.clearAllHotel()
                hotelRepo.insertAllHotel(it.data!!)
            }
            Observable.just(it.data)
        }
    }

    // Renames the model fields to the request keys, mapping phone to telephone and isPhoneVerified
    // to isTelephoneVerified. Each value is sent as its toString form.
    override fun registerAccount(register: RegisterEntity): Observable<BaseResponse> {
        val data = HashMap<String, String>()
        data["name"] = register.name.toString()
        data["password"] = register.password.toString()
        data["telephone"] = register.phone.toString()
        data["email"] = register.email.toString()
        data["isEmailVerified"] = register.isEmailVerified.toString()
        data["isTelephoneVerified"] = register.isPhoneVerified.toString()
        return remoteRepository.getApiBearer().requestRegister(data)
    }

    override fun requestNewPassword(password: String, phone: String, email: String): Observable<BaseResponse> {
        val body = HashMap<String, String>()
        body["password"] = password
        body["telephone"] = phone
        body["email"] = email
        // The email flag is "1" only for a non-empty, valid email. The phone flag is "1" for any
        // non-empty phone. For example, an empty email with a filled phone sends isEmailVerified
        // "0" and isTelephoneVerified "1".
        body["isEmailVerified"] = if (email.isNotEmpty() && CommonUtils.isEmailValid(email)) "1" else "0"
        body["isTelephoneVerified"] = if (phone.isNotEmpty()) "1" else "0"
        return remoteRepository.getApiBearer().requestForgotPassword(body)
    }

    // The four request fields are converted with toString and sent as telephone, email, code and
    // type.
    override fun verifyOtpCode(request: ValidateOtpRequest): Observable<BaseResponse> {
        val body = HashMap<String, String>()
        body["telephone"] = request.phone.toString()
        body["email"] = request.email.toString()
        body["code"] = request.otp.toString()
        body["type"] = request.type.toString()
        return remoteRepository.getApiBearer().requestVerifyOtp(body)
    }

    // Identical to requestSendOtp. When params is null, all three arguments become the text null
    // through the safe calls and toString.
    override fun resendOtpCode(params: SendOtpRequest?): Observable<BaseResponse> {
        return remoteRepository.getApiBearer().requestSendOtp(params?.type.toString(),
            params?.phone.toString(), params?.email.toString())
    }

    override fun requestSendOtp(params: SendOtpRequest?): Observable<BaseResponse> {
        return remoteRepository.getApiBearer().requestSendOtp(params?.type.toString(),
            params?.phone.toString(), params?.email.toString())
    }

    // Same flow as getNetworkAccount: the profile is stored in the session before it is emitted.
    override fun getUserInformation(): Observable<AccountEntity> {
        return remoteRepository.getApiBearer().getProfile().flatMap {
            sessionHelper.addUserInfo(it.data)
            Observable.just(it.data)
        }
    }

    // Logs in through the basic-auth API. On emission it marks the session logged in, stores the
    // token and tracks the login, all before passing the token downstream, so subscribers already
    // see the updated session.
    override fun getUserCredential(contact: String, password: String): Observable<TokenEntity?> {
        val body = AuthHelper.requestBodyLogin(contact, password)
        return remoteRepository.getApiBasic().getUserCredential(body).flatMap {
            sessionHelper.isLogin = true
            sessionHelper.addTokenSession(it)
            trackLoginSession(contact)
            Observable.just(it)
        }
    }

    // Classifies the contact as email or phone by email validity and leaves the other field blank.
    // For example, a valid email address is tracked with Phone "" and Login Method "Email".
    private fun trackLoginSession(contact: String) {
        val infoMap: MutableMap<String, String?> = HashMap()
        if (CommonUtils.isEmailValid(contact)) {
            infoMap["Email"] = contact
            infoMap["Phone"] = ""
        } else {
            infoMap["Email"] = ""
            infoMap["Phone"] = contact
        }
        // Repeats the validity check, so it always agrees with the branch above.
        infoMap["Login Method"] = if (CommonUtils.isEmailValid(contact)) "Email" else "Phone"
        infoMap["Source"] = "Android"
        // Sent under the event name "Login" with the source fixed to "Android".
        Mixpanel.trackMap("Login", infoMap)
    }

    // Uses the same endpoint as login with a refresh-token body. Unlike getUserCredential, nothing
    // is written to the session here, so the caller must store the new token.
    override fun getRefreshToken(): Observable<TokenEntity?> {
        return remoteRepository.getApiBasic().getUserCredential(AuthHelper.requestRefreshToken())
    }

    // Requests a client-credentials token. As with the refresh call, the result is only returned
    // and not saved.
    override fun onRequestClientToken(): Observable<TokenEntity?> {
        return remoteRepository.getApiBasic().getTokenClient(AuthHelper.requestClientCredential())
    }

    // Every callback-style method registers its subscription here, so the subscription can be
    // cleared later through compositeDisposable.
    private fun addTo(subscription: Disposable, container: CompositeDisposable) {
        container.add(subscription)
    }

}
