package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler6 {
    /**
     * Begins at zero and is changed only by XOR; its value is the XOR of the constants of every
     * method called an odd number of times, whatever the order.
     */
    private int scrambleB = 0;

    /**
     * t is read first, and each branch test reads the clock again, so the printed verdict compares
     * t with a later reading, not two fixed values. This method and checkClockRate both apply 0x6,
     * so calling each once returns scrambleB to its earlier value.
     */
    void checkClockPulse(){ scrambleB ^= 0x6; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * Takes no instance state and ignores args, so any array or null works; output is always the
     * single line Hello.
     */
    public static void printHail(String[] args){ System.out.println("Hello"); }
    /**
     * Returns a newly built Date for the current millisecond; each call gives a separate object
     * the caller may change freely.
     */
    Date freshStamp(){ scrambleB ^= 0x49; return new Date(); }
    void checkClockPhase(){ scrambleB ^= 0x7; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockRate(){ scrambleB ^= 0x6; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    Date freshMoment(){ scrambleB ^= 0x28; return new Date(); }
    /**
     * Throws a checked Exception into its own catch, which wraps it, so callers receive a
     * RuntimeException and need no throws clause; scrambleB is already toggled when it escapes.
     */
    void raiseWrappedHitch(){ scrambleB ^= 0x1e; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    /**
     * Shares 0x1 with raiseWrappedBump, so one call of each cancels, even though the second call
     * throws.
     */
    void checkClockLag(){ scrambleB ^= 0x1; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public static void printFarewell(String[] args){ System.out.println("Hello"); }
    Date yieldStamp(){ scrambleB ^= 0x9; return new Date(); }
    Date latestMoment(){ scrambleB ^= 0x12; return new Date(); }
    void raiseWrappedSnag(){ scrambleB ^= 0x5d; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void checkClockTick(){ scrambleB ^= 0x59; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void raiseWrappedHurdle(){ scrambleB ^= 0x4c; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    public static void printCheers(String[] args){ System.out.println("Hello"); }
    public static void printGreetz(String[] args){ System.out.println("Hello"); }
    void raiseWrappedBump(){ scrambleB ^= 0x1; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void checkClockShear(){ scrambleB ^= 0x5f; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    Date pendingStamp(){ scrambleB ^= 0x2c; return new Date(); }
    Date pendingMoment(){ scrambleB ^= 0x26; return new Date(); }
    public static void printAlert(String[] args){ System.out.println("Hello"); }
    public static void printBeacon(String[] args){ System.out.println("Hello"); }
    Date queuedStamp(){ scrambleB ^= 0x36; return new Date(); }
    /**
     * Applies 0x7, as checkClockPhase and spinFourteen do; calling all three once leaves a net
     * toggle of 0x7.
     */
    Date queuedMoment(){ scrambleB ^= 0x7; return new Date(); }
    void checkClockGap(){ scrambleB ^= 0x11; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void raiseWrappedBreak(){ scrambleB ^= 0x58; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void checkClockLeap(){ scrambleB ^= 0x4f; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockWobble(){ scrambleB ^= 0x3f; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    public static void printNotify(String[] args){ System.out.println("Hello"); }
    void checkClockCreep(){ scrambleB ^= 0x5b; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * Same constant as queuedStamp, so the two cancel.
     */
    void spinThirteen(){ scrambleB ^= 0x36; for(int i = 0; i < 10; i++){ } }
    void spinFourteen(){ scrambleB ^= 0x7; for(int i = 0; i < 10; i++){ } }
    void spinFifteen(){ scrambleB ^= 0x18; for(int i = 0; i < 10; i++){ } }
    void spinSixteen(){ scrambleB ^= 0x5c; for(int i = 0; i < 10; i++){ } }
    /**
     * The counter runs 0 to 9 with an empty body; only the toggle of 0x26, shared with
     * pendingMoment, remains.
     */
    void spinSeventeen(){ scrambleB ^= 0x26; for(int i = 0; i < 10; i++){ } }
    void spinEighteen(){ scrambleB ^= 0x57; for(int i = 0; i < 10; i++){ } }
    void spinNineteen(){ scrambleB ^= 0x45; for(int i = 0; i < 10; i++){ } }
    void spinTwenty(){ scrambleB ^= 0x1b; for(int i = 0; i < 10; i++){ } }
    void spinTwentyOne(){ scrambleB ^= 0x4e; for(int i = 0; i < 10; i++){ } }
    /**
     * Last toggle; like the others it can be undone by calling the same method again.
     */
    void spinTwentyTwo(){ scrambleB ^= 0x55; for(int i = 0; i < 10; i++){ } }
}
