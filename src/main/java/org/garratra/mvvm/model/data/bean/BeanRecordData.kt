package org.garratra.mvvm.model.data.bean

/**
 * The bean record list that BeanApi.getBeanRecordList returns; nothing reads a field of it.
 */
class BeanRecordData
