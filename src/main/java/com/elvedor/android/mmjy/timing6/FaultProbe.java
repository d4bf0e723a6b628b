/*
 * Holds the same families of probe routines: clock comparisons that print one of three lines,
 * fresh Date factories, empty ten-step loops, and methods that always end by throwing a wrapped
 * RuntimeException. Every instance method XORs its own constant into one private int before doing
 * its work, so that update lands even when the method throws. The static greeting methods are
 * independent of any instance. Because the masks combine with XOR, repeated or paired calls can
 * cancel each other, and the order of calls never changes the final value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class FaultProbe {

    Date currentDate11() {
        // Mask 0x21 is shared with faultThrow3 and timeCheck33. Any two of these three cancel
        // (0x21 ^ 0x21 = 0), and all three together leave a net 0x21.
        state ^= 0x21;
        return new Date();
    }

    void spin15() {
        state ^= 0x36;
        // Counts j from 0 to 9 with an empty body; j is local, so only the XOR above leaves a
        // trace.
        for (int j = 0; j < 10; ++j) {
        }
    }

    void timeCheck9() {
        state ^= 0x14;
        // This first reading is the baseline; the comparisons below read the clock anew rather
        // than comparing two stored values.
        long entryTime = System.currentTimeMillis();
        
        // A later reading below the baseline only happens if system time was adjusted backwards,
        // since currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Example: the baseline is 5000 and the earlier check reads 5000. If this read is also
            // 5000 the still message prints; if it is 5001 the forward branch runs, so the outcome
            // can shift between the two checks.
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow21() {
        // The XOR happens before the throw, so a caller that catches the RuntimeException still
        // sees state changed by 0x34.
        state ^= 0x34;
        try {
            // Wrapping turns the checked Exception into an unchecked one so the method can omit a
            // throws clause; the "Failed" message is reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck12() {
        state ^= 0xf;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spin26() {
        state ^= 0x44;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void faultThrow22() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck2() {
        state ^= 0x38;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow29() {
        // 0x1f also appears in faultThrow5 and timeCheck1. For example, faultThrow29 then
        // timeCheck1 returns state to its prior value, but the caller must catch the exception in
        // between for the second call to run.
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state ^= 0xc;
        return new Date();
    }

    void spin20() {
        state ^= 0x48;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void faultThrow4() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow19() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow8() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow31() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance, and it never reads args, so a null array is
     * fine.
     */
    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow24() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    void spin14() {
        state ^= 0x23;
        for (int j = 0; j < 10; ++j) {
        }
    }

    Date currentDate17() {
        // Returns a new Date on each call. If currentDate17 and currentDate25 each run once, state
        // moves by 0x4 ^ 0xa = 0xe.
        state ^= 0x4;
        return new Date();
    }

    Date currentDate25() {
        state ^= 0xa;
        return new Date();
    }

    Date currentDate35() {
        state ^= 0x63;
        return new Date();
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck27() {
        state ^= 0x62;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow13() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck33() {
        state ^= 0x21;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow5() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow3() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        state ^= 0x52;
        return new Date();
    }

    void timeCheck1() {
        state ^= 0x1f;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow16() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck38() {
        state ^= 0x1c;
        // Same clock sequence as the other timeCheck methods; only the mask 0x1c differs, and
        // which line prints never depends on state.
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow0() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck7() {
        state ^= 0x41;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Defaults to 0 and is written only through XOR, so a method called twice undoes itself. For
     * example, faultThrow31 twice gives 0x63 ^ 0x63 = 0, provided both throws are caught.
     */
    private int state;
}
