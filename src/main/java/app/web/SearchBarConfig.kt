package app.web

/** How SearchComponents.SearchBar shows an empty address: the hint text. */
class SearchBarConfig(val hint: String = "搜索或输入网址")
