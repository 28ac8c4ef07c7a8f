/*
 * Holds a single mutable receivedSid, which alone decides equality, while toString reports fixed
 * placeholder values for every other listed field.
 */
package app.model2

// Only receivedSid is tracked; the other attributes always keep their defaults.
class CampaignAttributes {

    var receivedSid: String? = null

    /**
     * Two instances are equal exactly when their receivedSid values match, so two instances that
     * both hold null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignAttributes) return false

        if (receivedSid != other.receivedSid) return false

        return true
    }

    // Hashing is not supported for this class.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    /**
     * Only receivedSid is interpolated, so the output changes with it and nothing else.
     */
    override fun toString(): String {
        return "CampaignAttributes(elementId=0, campaignId=0, couponCode=null, " +
                "isControl=null, receivedSid=$receivedSid, policyId=null, cronTime=0," +
                " configurationType=null, scoreThreshold=null, phase=null," +
                " incentiveType=null, incentiveId=null, segmentId=null," +
                " isInformationCampaign=false, campaignArmId=null," +
                " campaignArmMeta=null, modelName=null, triggers=null)"
    }
}
