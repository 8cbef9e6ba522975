package config

/** The proxy protocols a profile can use; CUSTOM for any other. */
enum class EConfigType { VMESS, VLESS, SHADOWSOCKS, SOCKS, HTTP, TROJAN, WIREGUARD, HYSTERIA2, CUSTOM }
