@file:JvmName("EventHandlerKt")

package org.cocos2dx.javascript.bridge

/**
 * ENCRYPT_DATA and DEVICE_INFO are answered synchronously by onHandleImmediately. Other names go
 * through onHandle.
 */
const val ENCRYPT_DATA = "getSign"

//设备信息
const val DEVICE_INFO = "listDeviceInfo"


//app插屏广告
const val ALERT_INSERT = "alertInsertAd"
//app插屏广告 自动展示
const val ALERT_INSERT_NOW = "alertInsertAdNow"
//App静态广告
const val ALERT_STATIC = "alertStaticAd"
//关闭App静态广告
const val CLOSE_STATIC = "closeStaticAd"
//广告视频
const val CALL_NATIVE_VIDEO = "callNativeVideo"
//广告视频  回调 返回ecpm
const val CALL_NATIVE_VIDEO_WITH_ECPM = "callNativeVideoWithEcpm"
//激励视频任务
const val CALL_VIDEO_TASK = "callVideoTask"
//app隐藏动画
const val HIDE_LOADING = "hideLoading"
const val TOKEN_EXPIRED = "tokenExpired"
const val ON_BACK_PRESSED = "onBackPressed"

// 微信分享
const val CALL_NATIVE_SHARE = "callNativeShare"
const val CALL_NATIVE_SHARE_MOMENTS = "callNativeShareMoments"

// 游戏重启
const val GAME_RESTART = "gameRestart"
const val GAME_RELOAD = "gameReload"

/**
 * Names starting with "navigate" are debounced against fast double taps, so keep that prefix for
 * screen openings.
 */
const val NAVIGATE_RANK = "navigateRank"//排行榜
//签到
const val NAVIGATE_PUNCH = "navigatePunch" //签到
const val NAVIGATE_LOTTERY = "navigateLottery" //抽奖
const val NAVIGATE_ACTIVE_WELFARE = "navigateActiveWelfare" //活动

const val NAVIGATE_YESTERDAY_WITHDRAW = "navigateYesterdayWithdraw" //昨日收益
//个人资料
const val NAVIGATE_PROFILE = "navigateProfile"

//赚钱 福利时段
const val NAVIGATE_PROFIT = "navigateProfit"

//提现购物
const val NAVIGATE_WITHDRAW = "navigateWithdraw"
//福利兑换
const val NAVIGATE_EXCHANGE_RECORD = "navigateExchangeRecord"

const val NAVIGATE_INVITE_MONEY = "navigateInviteMoney"

/**
 * Tracking calls take their names straight from params, with no callback reply.
 */
const val HIT_CLICK = "hitClick"
const val HIT_PAGE = "hitPage"
const val VIDEO_REWARD = "videoReward"

/**
 * Overlays (game/overlay). Each answers through successResponse (0 → success) or, for Fault and
 * RedVideo, with its ResultCall.
 */
const val POPUP_ADD_PLANE = "popupAddPlane" //补充飞机
const val POPUP_AUTO_MERGE = "popupAutoMerge" //自动合成
const val POPUP_COOLING = "popupCooling" //冷却中
const val POPUP_DIAMONDS = "popupDiamonds" //爷爷的钻石
const val POPUP_EXP = "popupExp" //经验包
const val POPUP_EXTRA_REDS = "popupExtraReds" //额外红包
const val POPUP_FAULT = "popupFault" //病虫害
const val POPUP_FILL_ADDRESS = "popupFillAddress" //填写地址
const val POPUP_FLY_BOX = "popupFlyBox" //神秘宝箱/兔兔的礼物
const val POPUP_GIFTS = "popupGifts" //爷爷的礼物
const val POPUP_INSTALL_AGREEMENT = "popupInstallAgreement" //协议
const val POPUP_ONLINE = "popupOnline" //在线红包
const val POPUP_RED_REWARD = "popupRedReward" //红包视频
const val POPUP_RED_VIDEO = "popupRedVideo" //视频红包/元宝
const val POPUP_REWARD = "popupReward" //通用奖励
const val POPUP_REWARD_DOUBLE = "popupRewardDouble" //翻倍奖励
const val POPUP_RULERS = "popupRulers" //规则
const val POPUP_SHOW_DOG = "popupShowDog" //护院神犬
const val POPUP_SHOW_SOIL = "popupShowSoil" //换土成功
const val POPUP_SHOW_WATER = "popupShowWater" //补满泉水
const val POPUP_SPONSOR = "popupSponsor" //赞助铜币
const val POPUP_UPGRADE_PLANE = "popupUpgradePlane" //免费升级飞机
