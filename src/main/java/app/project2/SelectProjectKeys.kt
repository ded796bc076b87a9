/*
 * Holds two fixed string keys for callers to share.
 */
package app.project2

object SelectProjectKeys {
    val selectContractProjectKey = "select_contract_project"
    val projectKey = "project"
}
