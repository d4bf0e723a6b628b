/*
 * Holds helpers that each XOR a fixed constant into flags before acting. throwFailure methods
 * always throw, createDate methods return the current time, checkClock methods print how the clock
 * moved between reads, and spinLoop methods only count. The static printHello methods print
 * without touching flags. No method depends on another. Every constant is below 128, so the field
 * stays within 0 to 127 from its default of 0.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ErrorProbe {
    // Toggled by most methods; never read.
    private int flags;

    /**
     * Throws on every call: a new Exception with the message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause. The outer message is
     * the cause's toString, "java.lang.Exception: Failed".
     */
    void throwFailure0() { flags ^= 26; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    /**
     * Static, so it never reads flags. args is ignored and may be null.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    /**
     * Each call returns a distinct Date set to the current millisecond. Applying 25 twice leaves
     * flags unchanged.
     */
    Date createDate4() { flags ^= 25; return new Date(); }

    void throwFailure5() { flags ^= 85; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    /**
     * start is taken once, and each comparison makes a fresh clock read. Example: start is 2000,
     * the second read is 2001 so it is not less, and the third is also 2001, so "moving forward"
     * prints. The first branch needs the wall clock to be set back.
     */
    void checkClock6() { flags ^= 50; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate7() { flags ^= 97; return new Date(); }

    void checkClock8() { flags ^= 51; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() { flags ^= 54; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    Date createDate10() { flags ^= 66; return new Date(); }

    void checkClock11() { flags ^= 65; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() { flags ^= 9; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void checkClock14() { flags ^= 15; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() { flags ^= 65; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] args) { System.out.println("Hello"); }

    public static void printHello18(String[] args) { System.out.println("Hello"); }

    void throwFailure19() { flags ^= 47; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    public static void printHello22(String[] args) { System.out.println("Hello"); }

    Date createDate23() { flags ^= 71; return new Date(); }

    public static void printHello24(String[] args) { System.out.println("Hello"); }

    Date createDate25() { flags ^= 44; return new Date(); }

    void checkClock26() { flags ^= 71; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello27(String[] args) { System.out.println("Hello"); }

    void checkClock28() { flags ^= 92; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwFailure36 also applies 18, so running both returns flags to its earlier value, even
     * though each call ends in an exception.
     */
    void throwFailure29() { flags ^= 18; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void throwFailure30() { flags ^= 50; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void throwFailure31() { flags ^= 17; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    Date createDate32() { flags ^= 98; return new Date(); }

    void checkClock33() { flags ^= 29; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure34() { flags ^= 74; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    Date createDate35() { flags ^= 34; return new Date(); }

    void throwFailure36() { flags ^= 18; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void throwFailure38() { flags ^= 34; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    public static void printHello39(String[] args) { System.out.println("Hello"); }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. flags changes by 66, the same
     * constant as createDate10.
     */
    void spinLoop13() { flags ^= 66; for(int i = 0; i < 10; i++); }

    void spinLoop2() { flags ^= 62; for(int i = 0; i < 10; i++); }

    void spinLoop15() { flags ^= 99; for(int i = 0; i < 10; i++); }

    void spinLoop37() { flags ^= 46; for(int i = 0; i < 10; i++); }

    void spinLoop20() { flags ^= 27; for(int i = 0; i < 10; i++); }

    /**
     * spinLoop37 also XORs 46, so calling both restores flags. Calling this one twice does the
     * same.
     */
    void spinLoop21() { flags ^= 46; for(int i = 0; i < 10; i++); }

}
