package com.midalia.core.mvvm.model.data.pool

import com.google.gson.annotations.SerializedName

/**
 * 所有欄位初始值皆為 null
 * */
data class CoreMidaLiaAnalyticsEventData(

    @field:SerializedName("insertId")
    var insertId: Any? = null ,

    @field:SerializedName("eventType")
    var eventType: Any? = null ,

    // value object, item or subject of the event
    @field:SerializedName("object1Type")
    var object1Type: Any? = null ,
    @field:SerializedName("object2Type")
    var object2Type: Any? = null ,
    @field:SerializedName("object3Type")
    var object3Type: Any? = null ,
    @field:SerializedName("object4Type")
    var object4Type: Any? = null ,
    @field:SerializedName("object5Type")
    var object5Type: Any? = null ,
    @field:SerializedName("object1Value")
    var object1Value: Any? = null ,
    @field:SerializedName("object2Value")
    var object2Value: Any? = null ,
    @field:SerializedName("object3Value")
    var object3Value: Any? = null ,
    @field:SerializedName("object4Value")
    var object4Value: Any? = null ,
    @field:SerializedName("object5Value")
    var object5Value: Any? = null ,
    @field:SerializedName("userId")
    var userId: Any? = null ,
    @field:SerializedName("userIdentical")
    var userIdentical: Any? = null ,
    @field:SerializedName("deviceId")
    var deviceId: Any? = null ,
    @field:SerializedName("platform")
    var platform: Any? = null ,
    @field:SerializedName("contentLang")
    var contentLang: Any? = null ,
    @field:SerializedName("systemLang")
    var systemLang: Any? = null ,

    @field:SerializedName("happenedAt")
    var happenedAt: Any? = null ,

    // who and on what device, as the event tracker fills them in
    @field:SerializedName("trackId")
    var trackId: Any? = null ,
    @field:SerializedName("distinctId")
    var distinctId: Any? = null ,
    @field:SerializedName("osName")
    var osName: Any? = null ,
    @field:SerializedName("device")
    var device: Any? = null ,
    @field:SerializedName("model")
    var model: Any? = null ,
    @field:SerializedName("clientTime")
    var clientTime: Any? = null ,


    @field:SerializedName("utmSource")
    var utmSource: Any? = null ,
    @field:SerializedName("utmSourceAt")
    var utmSourceAt: Any? = null ,
    @field:SerializedName("utmMedium")
    var utmMedium: Any? = null ,
    @field:SerializedName("utmMediumAt")
    var utmMediumAt: Any? = null ,
    @field:SerializedName("utmCampaign")
    var utmCampaign: Any? = null ,
    @field:SerializedName("utmCampaignAt")
    var utmCampaignAt: Any? = null ,
    @field:SerializedName("utmTerm")
    var utmTerm: Any? = null ,
    @field:SerializedName("utmTermAt")
    var utmTermAt: Any? = null ,
    @field:SerializedName("utmContent")
    var utmContent: Any? = null ,
    @field:SerializedName("utmContentAt")
    var utmContentAt: Any? = null ,
    @field:SerializedName("vtEvent")
    var vtEvent: Any? = null ,
    @field:SerializedName("vtEventAt")
    var vtEventAt: Any? = null ,
    @field:SerializedName("vtPoint")
    var vtPoint: Any? = null ,
    @field:SerializedName("vtToken")
    var vtToken: Any? = null ,

    @field:SerializedName("appVersion")
    var appVersion: Any? = null,


    @field:SerializedName("slackTo")
    var slackTo: Any? = null ,


)
