/*
 * Fixes RequestHelper to CplData items and adds no behavior.
 */
package cpl

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.cpl.CplData

class CplDataList : RequestHelper<CplData>()
