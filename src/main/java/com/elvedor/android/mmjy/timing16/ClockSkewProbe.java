/*
 * Holds a per-instance int that every instance method changes by XOR with its own constant, then
 * does one short action. The getters return a new Date for the current moment. The raise methods
 * always throw a RuntimeException wrapping a checked Exception. The check methods compare repeated
 * System.currentTimeMillis readings and print one of three messages, and the spin methods count a
 * local variable to ten. The static print methods only write "Hello" and share no state with the
 * rest.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Some methods share constants: raiseNotice and raiseFlag both use 0x0F, raiseAlarmFault and
     * getPollTime both use 0x62, and spinSettle and spinLatch both use 0x57. A call to each member
     * of a pair leaves the value unchanged.
     */
    private int mixState;
    
    /**
     * t0 is read once. Each branch test then reads the clock anew, so on a millisecond boundary
     * the == test can fail after the < test also failed, and the last message prints.
     */
    void checkClockOrder(){mixState^=0x33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseNotice(){mixState^=0x0F;
        // The throw always happens after the toggle, so a caller that catches the RuntimeException
        // still sees mixState changed by 0x0F.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * Static and stateless: it ignores args and prints one line, so it behaves the same with or
     * without an instance.
     */
    public static void printAlert(String[] args){System.out.println("Hello");}
    
    public static void printRing(String[] args){System.out.println("Hello");}
    
    public static void printAlarm(String[] args){System.out.println("Hello");}
    
    /**
     * The Date is created on each call rather than kept, so it stands for the moment of the call,
     * not the moment the object was built.
     */
    Date getStartStamp(){mixState^=0x3A;
        return new Date();}
    
    void checkClockGap(){mixState^=0x06;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseTrap(){mixState^=0x34;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseAlarmFault(){mixState^=0x62;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseSignalError(){mixState^=0x50;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    /**
     * Shares 0x62 with raiseAlarmFault. Starting from 0, getPollTime sets mixState to 0x62, and a
     * caught raiseAlarmFault brings it back to 0.
     */
    Date getPollTime(){mixState^=0x62;
        return new Date();}
    
    void raiseHold(){mixState^=0x17;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    Date getCreatedAt(){mixState^=0x40;
        return new Date();}
    
    void checkClockLag(){mixState^=0x5E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFlag(){mixState^=0x0F;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    Date getStamp(){mixState^=0x0C;
        return new Date();}
    
    public static void printEcho(String[] args){System.out.println("Hello");}
    
    Date getMarker(){mixState^=0x3F;
        return new Date();}
    
    void checkClockSpan(){mixState^=0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Uses 0x1A, as getRecordTime does. Otherwise it is the same three-way comparison as
     * checkClockOrder.
     */
    void checkClockBurst(){mixState^=0x1A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseJam(){mixState^=0x48;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    public static void printPulse(String[] args){System.out.println("Hello");}
    
    Date getOffsetTime(){mixState^=0x03;
        return new Date();}
    
    void raiseGlitch(){mixState^=0x2F;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    void raiseSnag(){mixState^=0x63;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }
    
    Date getRecordTime(){mixState^=0x1A;
        return new Date();}
    
    void checkClockRise(){mixState^=0x4A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getSnapshotTime(){mixState^=0x51;
        return new Date();}
    
    
    // ===== Spin-wait loops =======================================
    
    void spinTick(){mixState^=0x41;
        // The loop always does ten increments and has no exit before that. The only lasting effect
        // is the 0x41 toggle, since count disappears when the method returns.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinHold(){mixState^=0x14;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinPoll(){mixState^=0x38;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinNudge(){mixState^=0x30;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinSettle(){mixState^=0x57;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinLoop(){mixState^=0x02;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinSlow(){mixState^=0x1D;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinFade(){mixState^=0x19;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    /**
     * Repeats spinSettle's 0x57, so spinSettle followed by spinLatch returns mixState to its
     * earlier value.
     */
    void spinLatch(){mixState^=0x57;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinHalt(){mixState^=0x18;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    void spinWarm(){mixState^=0x2D;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
    /**
     * Ten counted iterations with no wait on time or other threads; how long this takes depends
     * only on the CPU and JIT.
     */
    void spinCool(){mixState^=0x06;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    
}
