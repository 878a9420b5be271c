/*
 * Mutable holder for an entry's enabled flag, priority and optional display text.
 */
package unnamed

class ConfigInfo {
    var enabled = true
    var priority = 1
    var name: String = ""
    var subtitle: String? = ""
    var content: String? = ""
    var imageUrl: String? = ""
    var buttonText: String? = ""
}
