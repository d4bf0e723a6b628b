/*
 * Holds the same kinds of probes as the sibling class, but with its own flags field and its own
 * XOR constants, so each instance keeps separate state and calls on one never change the other.
 * Each instance method XORs its constant into flags first and then reads the clock, builds a Date,
 * throws a wrapped exception or runs an empty loop. Because XOR commutes and undoes itself, the
 * order of calls does not matter, and a method called twice leaves flags as it found it. The
 * static printHello methods only print a fixed line.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * 时间与异常相关的示例方法集合.
 */
public class TimeProbeTwo {
    /**
     * Starts at 0 as an int field default. Every constant used here is below 0x80, so only the low
     * seven bits change and the value stays within 0 to 127. Methods that share a constant cancel
     * each other: currentDate2 and checkClock (0x59), throwFailure2 and throwFailure6 (0xe),
     * checkClock5 and checkClock11 (0x1e).
     */
    private int flags;

    Date currentDate() {
        // Example: from 0, currentDate (0x3a) then throwFailure (0x16) gives 0x3a ^ 0x16 = 0x2c,
        // and the reverse order gives the same.
        flags ^= 0x3a;
        // Each call builds a new Date for the moment of the call, so two calls return distinct
        // objects that may still hold the same millisecond.
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x59;
        return new Date();
    }

    void throwFailure() {
        // The XOR runs before the try block, so the change survives the exception this method
        // always throws.
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is wrapped so it can leave a method with no throws clause;
            // callers receive a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        flags ^= 0x52;
        return new Date();
    }

    void checkClock() {
        flags ^= 0x59;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        // The two tests read the clock twice more rather than once. The less-than branch needs the
        // wall clock to move back between reads, as when the system time is adjusted.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither fresh read matched, for example saved 5000 with reads 5001 and
            // 5001. It is also reached when the first read equalled the saved value but the second
            // moved on, such as 5000 then 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        flags ^= 0x2b;
        // 记录当前时间.
        long time0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        flags ^= 0x10;
        return new Date();
    }

    public static void printHello(String[] args) {
        // Static method, so it has no access to flags; args is never read and may be null.
        System.out.println("Hello");
    }

    Date currentDate5() {
        flags ^= 0x56;
        return new Date();
    }

    Date currentDate6() {
        flags ^= 0x11;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        flags ^= 0x1f;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        flags ^= 0x5;
        // 记录当前时间.
        long time0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        flags ^= 0x37;
        return new Date();
    }

    void throwFailure2() {
        // 0xe is also used by throwFailure6, so calling both restores flags. Since both always
        // throw, a caller that catches both exceptions sees no net change.
        flags ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        // Shares 0x1e with checkClock11, so one call of each cancels out in flags, whatever order
        // they run in.
        flags ^= 0x1e;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        flags ^= 0x3b;
        return new Date();
    }

    void checkClock6() {
        flags ^= 0x4f;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        flags ^= 0xc;
        // 记录当前时间.
        long time0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock8() {
        flags ^= 0x2f;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate9() {
        flags ^= 0x4e;
        return new Date();
    }

    void checkClock9() {
        flags ^= 0x3;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        flags ^= 0x27;
        // 记录当前时间.
        long time0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        flags ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate10() {
        // 0x22 is binary 0010 0010, so this call flips bits 1 and 5 only.
        flags ^= 0x22;
        return new Date();
    }

    void throwFailure7() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock11() {
        flags ^= 0x1e;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        flags ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure9() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock12() {
        flags ^= 0x16;
        // 记录当前时间.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        flags ^= 0x21;
        // The ten empty iterations leave nothing behind, so the XOR above is the method's only
        // lasting effect on the object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        flags ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        // 0x31 here and 0x21 in idleLoop combine to 0x10, the constant currentDate4 uses, so
        // idleLoop, idleLoop4 and currentDate4 together leave flags unchanged.
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
