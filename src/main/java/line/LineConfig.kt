/*
 * Adds nothing to LineEnvConfig, so it behaves exactly as its parent.
 */
package line

import com.linecorp.linesdk.api.LineEnvConfig

class LineConfig : LineEnvConfig()
