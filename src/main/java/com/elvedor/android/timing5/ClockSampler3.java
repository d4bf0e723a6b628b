/*
 * Holds one int of instance state that every instance method toggles with XOR before its own work.
 * That work is one of: printing which way the wall clock moved between reads, returning a fresh
 * Date, throwing an unchecked wrapper around a checked exception, or running an empty ten-step
 * loop. greet1 is static and only prints a greeting, so it needs no instance. The methods are
 * independent and need no call order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler3
{
    /**
     * Each XOR flips only the bits set in the method's constant. currentDate8 and currentDate12
     * both use 41, so calling both in either order returns mask to its prior value.
     */
    private int mask;
    void checkClockDrift1()  {
        mask ^= 52;
        // The equality test makes its own read after the first test, so the stood-still message
        // needs a fresh read to equal start after the first test also read no earlier time.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back after start was taken, since currentTimeMillis
        // follows wall time.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure1() {
        mask ^= 12;
        // Wrapping lets the method throw without declaring it. A caller catching RuntimeException
        // reaches the original Exception through getCause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    Date currentDate1() {
        mask ^= 82;
        // A new Date on every call, taking its time when it is constructed.
        return new Date();
    }
    Date currentDate2() {
        mask ^= 23;
        return new Date();
    }
    void raiseFailure2() {
        mask ^= 21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    Date currentDate3() {
        mask ^= 27;
        return new Date();
    }
    Date currentDate4() {
        mask ^= 40;
        return new Date();
    }
    Date currentDate5() {
        mask ^= 32;
        return new Date();
    }
    Date currentDate6() {
        mask ^= 59;
        return new Date();
    }
    void raiseFailure3() {
        mask ^= 52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void checkClockDrift2()  {
        mask ^= 55;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate7() {
        mask ^= 10;
        return new Date();
    }
    Date currentDate8() {
        mask ^= 41;
        return new Date();
    }
    Date currentDate9() {
        mask ^= 90;
        return new Date();
    }
    void raiseFailure4() {
        mask ^= 47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void raiseFailure5() {
        mask ^= 11;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        }
    }
    void spin2() {
        mask ^= 16;
        // Ten iterations with an empty body, so only the mask toggle remains.
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate10() {
        mask ^= 92;
        return new Date();
    }
    Date currentDate11() {
        mask ^= 46;
        return new Date();
    }
    void checkClockDrift3()  {
        mask ^= 23;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin3() {
        mask ^= 88;
        for(int i=0; i<10; ++i) {}
    }
    void spin1() {
        mask ^= 18;
        for(int i=0; i<10; ++i) {}
    }
    void spin4() {
        mask ^= 1;
        for(int i=0; i<10; ++i) {}
    }
    void spin5() {
        mask ^= 36;
        for(int i=0; i<10; ++i) {}
    }
    void spin6() {
        mask ^= 78;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate12() {
        mask ^= 41;
        return new Date();
    }
    Date currentDate13() {
        mask ^= 87;
        return new Date();
    }
    void spin7() {
        mask ^= 15;
        for(int i=0; i<10; ++i) {}
    }
    void spin8() {
        mask ^= 57;
        for(int i=0; i<10; ++i) {}
    }
    void spin9() {
        mask ^= 19;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate14() {
        mask ^= 99;
        return new Date();
    }
    Date currentDate15() {
        mask ^= 46;
        return new Date();
    }
    void spin10() {
        // Uses the same constant as spin4: starting from mask 5, spin4 gives 4 and spin10 gives 5
        // again.
        mask ^= 1;
        for(int i=0; i<10; ++i) {}
    }
    /**
     * Static; prints Hello whatever args holds, and leaves mask untouched.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate16() {
        mask ^= 17;
        return new Date();
    }
    void spin11() {
        mask ^= 48;
        for(int i=0; i<10; ++i) {}
    }
    void checkClockDrift4()  {
        mask ^= 25;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spin12() {
        mask ^= 10;
        for(int i=0; i<10; ++i) {}
    }
    Date currentDate17() {
        mask ^= 52;
        return new Date();
    }
    void checkClockDrift5()  {
        mask ^= 30;
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second fresh read still equals start, so both reads fell in
            // the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
