package com.dallabex.tigrinya.proverb.algo_cell;

/**
 * The proverbs the app shows, in Ge'ez script. They live here because Home_1 builds this class at
 * construction, before it has a Context.
 */
public class Algo_Data {

    public String[] names() {
        return new String[] {
                "ሓንቲ ኢድ ኣየጣቕዕን።",
                "ቀስ ብቐስ እንቋቑሖ ብእግሩ ይኸይድ።",
                "ዓሻ ናብ ዒላ ዝደርበዮ እምኒ ሽሕ ለባማት ኣየውጽእዎን።",
                "ሓቂ ትቐጥን እምበር ኣይትበትኽን።",
                "ሓሙሽተ ኣጻብዕ ማዕረ ኣይኮናን።"
        };
    }
}
