/*
 * Gathers the same kinds of helper as the activity, with no Android dependency. Each instance
 * method XORs a fixed constant into flags and then returns a new Date, throws a RuntimeException
 * wrapping a checked Exception, compares clock reads and prints the outcome, or runs an empty
 * loop. The static printHello methods only print. flags is the only shared state, and no call
 * order is required.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeUtils2 {
    // Toggled by most methods; never read.
    private int flags;

    /**
     * Uses the same constant, 36, as createDate12 and checkClock32. Calling createDate1 and then
     * createDate12 from 0 leaves flags at 36 and then back at 0. Every constant here is at most
     * 100, so the field stays within 0 to 127.
     */
    Date createDate1() { flags ^= 36; return new Date(); }

    /**
     * The two comparisons each read the clock again. With start at 500, a second read of 500 and a
     * third read of 501, the equality test fails and the last message prints. The first message
     * needs the wall clock to be set back between reads.
     */
    void checkClock3() { flags ^= 3; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of state. It ignores args and prints "Hello" on its own line.
     */
    public static void printHello4(String[] args) { System.out.println("Hello"); }

    Date createDate5() { flags ^= 73; return new Date(); }

    Date createDate7() { flags ^= 92; return new Date(); }

    public static void printHello8(String[] args) { System.out.println("Hello"); }

    public static void printHello9(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally. The wrapped cause has the message "Failed", and getCause() on the
     * thrown RuntimeException gives it back. flags is already changed when the exception leaves.
     */
    void throwFailure10() { flags ^= 89; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    Date createDate12() { flags ^= 36; return new Date(); }

    public static void printHello13(String[] args) { System.out.println("Hello"); }

    void checkClock14() { flags ^= 27; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() { flags ^= 49; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String[] args) { System.out.println("Hello"); }

    Date createDate19() { flags ^= 51; return new Date(); }

    public static void printHello20(String[] args) { System.out.println("Hello"); }

    Date createDate21() { flags ^= 56; return new Date(); }

    void throwFailure22() { flags ^= 37; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void checkClock26() { flags ^= 11; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock28() { flags ^= 34; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure30() { flags ^= 25; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    void checkClock32() { flags ^= 36; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate33() { flags ^= 12; return new Date(); }

    Date createDate34() { flags ^= 19; return new Date(); }

    void throwFailure36() { flags ^= 34; try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);} }

    Date createDate37() { flags ^= 1; return new Date(); }

    void checkClock38() { flags ^= 4; long start = System.currentTimeMillis();
        if(System.currentTimeMillis( ) < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop29() { flags ^= 23; for(int i = 0; i < 10; i++); }

    /**
     * spinLoop23 also applies 87, so calling both methods restores the earlier flags value. The
     * loop only counts i from 0 to 9.
     */
    void spinLoop35() { flags ^= 87; for(int i = 0; i < 10; i++); }

    void spinLoop17() { flags ^= 22; for(int i = 0; i < 10; i++); }

    void spinLoop6() { flags ^= 78; for(int i = 0; i < 10; i++); }

    void spinLoop31() { flags ^= 89; for(int i = 0; i < 10; i++); }

    void spinLoop23() { flags ^= 87; for(int i = 0; i < 10; i++); }

    void spinLoop0() { flags ^= 55; for(int i = 0; i < 10; i++); }

    void spinLoop25() { flags ^= 20; for(int i = 0; i < 10; i++); }

    void spinLoop11() { flags ^= 83; for(int i = 0; i < 10; i++); }

    void spinLoop39() { flags ^= 3; for(int i = 0; i < 10; i++); }

    void spinLoop16() { flags ^= 90; for(int i = 0; i < 10; i++); }

    void spinLoop2() { flags ^= 100; for(int i = 0; i < 10; i++); }

    void spinLoop27() { flags ^= 15; for(int i = 0; i < 10; i++); }

    /**
     * Like every spinLoop, the loop body is the lone semicolon. The ten iterations have no effect,
     * so only the XOR of 93 changes state.
     */
    void spinLoop24() { flags ^= 93; for(int i = 0; i < 10; i++); }

}
