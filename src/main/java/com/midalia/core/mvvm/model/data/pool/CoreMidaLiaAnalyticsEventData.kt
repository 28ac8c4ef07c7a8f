package com.midalia.core.mvvm.model.data.pool

import com.google.gson.annotations.SerializedName as u528

/**
 * 所有欄位初始值皆為 null
 * */
data class CoreMidaLiaAnalyticsEventData(

    @field:u528("insertId")
    var insertId: Any? = null ,

    @field:u528("eventType")
    var eventType: Any? = null ,

    // value object, item or subject of the event
    @field:u528("object1Type")
    var object1Type: Any? = null ,
    @field:u528("object2Type")
    var object2Type: Any? = null ,
    @field:u528("object3Type")
    var object3Type: Any? = null ,
    @field:u528("object4Type")
    var object4Type: Any? = null ,
    @field:u528("object5Type")
    var object5Type: Any? = null ,
    @field:u528("object1Value")
    var object1Value: Any? = null ,
    @field:u528("object2Value")
    var object2Value: Any? = null ,
    @field:u528("object3Value")
    var object3Value: Any? = null ,
    @field:u528("object4Value")
    var object4Value: Any? = null ,
    @field:u528("object5Value")
    var object5Value: Any? = null ,
    @field:u528("userId")
    var userId: Any? = null ,
    @field:u528("userIdentical")
    var userIdentical: Any? = null ,
    @field:u528("deviceId")
    var deviceId: Any? = null ,
    @field:u528("platform")
    var platform: Any? = null ,
    @field:u528("contentLang")
    var contentLang: Any? = null ,
    @field:u528("systemLang")
    var systemLang: Any? = null ,

    @field:u528("happenedAt")
    var happenedAt: Any? = null ,

    // who and on what device, as the event tracker fills them in
    @field:u528("trackId")
    var trackId: Any? = null ,
    @field:u528("distinctId")
    var distinctId: Any? = null ,
    @field:u528("osName")
    var osName: Any? = null ,
    @field:u528("device")
    var device: Any? = null ,
    @field:u528("model")
    var model: Any? = null ,
    @field:u528("clientTime")
    var clientTime: Any? = null ,


    @field:u528("utmSource")
    var utmSource: Any? = null ,
    @field:u528("utmSourceAt")
    var utmSourceAt: Any? = null ,
    @field:u528("utmMedium")
    var utmMedium: Any? = null ,
    @field:u528("utmMediumAt")
    var utmMediumAt: Any? = null ,
    @field:u528("utmCampaign")
    var utmCampaign: Any? = null ,
    @field:u528("utmCampaignAt")
    var utmCampaignAt: Any? = null ,
    @field:u528("utmTerm")
    var utmTerm: Any? = null ,
    @field:u528("utmTermAt")
    var utmTermAt: Any? = null ,
    @field:u528("utmContent")
    var utmContent: Any? = null ,
    @field:u528("utmContentAt")
    var utmContentAt: Any? = null ,
    @field:u528("vtEvent")
    var vtEvent: Any? = null ,
    @field:u528("vtEventAt")
    var vtEventAt: Any? = null ,
    @field:u528("vtPoint")
    var vtPoint: Any? = null ,
    @field:u528("vtToken")
    var vtToken: Any? = null ,

    @field:u528("appVersion")
    var appVersion: Any? = null,


    @field:u528("slackTo")
    var slackTo: Any? = null ,


)
