package drarorel.palmeralabs.com.flavorstickers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.palmeralabs.valentines_day_stickers";
  public static final String BUILD_TYPE = "app_valentines_day_release";
  public static final String FLAVOR = "app_valentines_day";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "19.3";
  public static final String admob_app_id = "ca-app-pub-0000000000000000~0000000000";
  public static final String in_app_no_ads_sku = "no_ads";
  public static final boolean mostrar_anuncios = true;
  public static final String pk_r = "BAQADIQZb7wKemAh5Qmi14ICfWd04I64GeNqubBT30QBr20rnJCFSxjVwAgwAhwj3tgaQWdrgSAezWAjp+BdA5X8tKe+3ENoz9aKXhvfCa+YK7zUyhwp+70oI/SmhKXMjkbXmiDN1np5RXZRnmR5cJf/SekoPH1r2ADv+6gUjuSuie7LhlpOpvW96x325Uh9WAFh3yPDgQWuUHf9t3sXOE9Xu8/Sn0vDRD01Hfm/4us/Y1iSNrwheThEH1/ua1aRBG0vX8oNM8Yt6LS5pAXH9mHHGMLuU04+eUYofvAQKU4KZ3c1GkqPRrF27D+ovomakolga0VaG+z6v/3DvOx5bHG437CpAEQACKgCBIIMA8QACOAAFEQAB0w9GikhqkgBNAjIBIIM";
  public static final String pk_r_p = "BAQADIQZb7wKemAh5Qmi14ICfWd04I64GeNqubBT30QBr20rnJCFSxjVwAgwAhwj3tgaQWdrgSAezWAjp+BdA5X8tKe+3ENoz9aKXhvfCa+YK7zUyhwp+70oI/SmhKXMjkbXmiDN1np5RXZRnmR5cJf/SekoPH1r2ADv+6gUjuSuie7LhlpOpvW96x325Uh9WAFh3yPDgQWuUHf9t3sXOE9XupAlMerA8/Sn0vDRD01Hfm/4us/Y1iSNrwheThEH1/ua1aRBG0vX8oNM8Yt6LS5pAXH9mHHGMLuU04+eUYofvAQKU4KZ3c1GkqPRrF27D+ovomakolga0VaG+z6v/3DvOx5bHG437CpAEQACKgCBIIMA8QACOAAFEQAB0w9GikhqkgBNAjIBIIM";
}
