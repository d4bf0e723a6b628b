/*
 * Collects instance probes that report on the wall clock, return new Date objects, raise wrapped
 * failures or spin briefly, along with static methods that print a greeting. Each instance method
 * begins by XOR-ing the private state with a fixed mask, then does its work; the toggle runs
 * first, so even throwing methods leave their mark. Since the XORs commute, masks used by several
 * methods cancel in pairs: recordTimeFlow and currentDate both use 0x38. Instances do not share
 * state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Only ever changed by XOR; for example checkTimeFlow (0x0c) followed by recordTimeFlowAgain
     * (0x0d) leaves 0x01. The update is an unsynchronized read-modify-write, so concurrent calls
     * can lose toggles.
     */
    private int state;

    /**
     * The first reading is the baseline; the two later comparisons each call currentTimeMillis
     * again instead of reusing one second value.
     */
    void checkTimeFlow() { state ^= 0x0c;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void inspectTimeFlow() { state ^= 0x46;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void reviewTimeFlow() { state ^= 0x44;          long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Cancels with currentDate in state because both use 0x38.
     */
    void recordTimeFlow() { state ^= 0x38;          long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void watchTimeFlow() { state ^= 0x55;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    /**
     * Behaves as recordTimeFlow does apart from its mask, 0x0d.
     */
    void recordTimeFlowAgain() { state ^= 0x0d;     long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void testTimeFlow() { state ^= 0x1b;            long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void monitorTimeFlow() { state ^= 0x4f;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Mask 0x33 appears three times in the class, with renewDate and hangCycle; calling all three
     * once still leaves 0x33 applied, since an odd count remains.
     */
    void auditTimeFlow() { state ^= 0x33;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    /**
     * Returns a newly built Date at the current millisecond; callers own the object and may change
     * it.
     */
    Date freshDate() { state ^= 0x5b;               return new Date();                                      }
    Date currentDate() { state ^= 0x38;             return new Date();                                      }
    Date newDate() { state ^= 0x41;                 return new Date();                                      }
    /**
     * Shares 0x33 with auditTimeFlow and hangCycle.
     */
    Date renewDate() { state ^= 0x33;               return new Date();                                      }
    Date timestamp() { state ^= 0x4a;               return new Date();                                      }
    Date today() { state ^= 0x3a;                   return new Date();                                      }
    /**
     * Two calls in one millisecond produce equal yet separate objects.
     */
    Date createDate() { state ^= 0x1e;              return new Date();                                      }
    Date makeDate() { state ^= 0x17;                return new Date();                                      }

    /**
     * Always throws: the checked Exception("Failed") is wrapped in RuntimeException, so callers
     * need no throws clause and find the original as getCause(). Its 0x4f matches monitorTimeFlow.
     */
    void throwFailure() { state ^= 0x4f;            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void rethrowFailure() { state ^= 0x46;          try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortWithError() { state ^= 0x31;          try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseError() { state ^= 0x3d;              try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The toggle by 0x0a lands before the throw, so catching and calling again reverses it.
     */
    void failWithCause() { state ^= 0x0a;           try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void escalateFailure() { state ^= 0x32;         try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void faultWithCause() { state ^= 0x57;          try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same wrapped failure as the other throwing methods; only the mask 0x59 differs.
     */
    void wrapFailure() { state ^= 0x59;             try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Runs ten empty passes, i from 0 to 9, with no effect besides the toggle, so it sets no
     * reliable wait.
     */
    void spinWait() { state ^= 0x26;                for (int i = 0; i < 10; i++) { }                        }
    void idleLoop() { state ^= 0x29;                for (int i = 0; i < 10; i++) { }                        }
    /**
     * The name aside, there is no sleep call; the loop just counts to ten.
     */
    void sleepCycle() { state ^= 0x4c;              for (int i = 0; i < 10; i++) { }                        }
    void hangCycle() { state ^= 0x33;               for (int i = 0; i < 10; i++) { }                        }
    void delayCycle() { state ^= 0x34;              for (int i = 0; i < 10; i++) { }                        }
    void waitCycles() { state ^= 0x37;              for (int i = 0; i < 10; i++) { }                        }
    /**
     * Cannot throw and returns nothing; the 0x3e toggle is its only lasting effect.
     */
    void busyWait() { state ^= 0x3e;                for (int i = 0; i < 10; i++) { }                        }

    /**
     * Static, so it leaves every instance's state alone; args is ignored, so null is accepted and
     * Hello is printed.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    public static void printHeadline(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    /**
     * Prints the same line as every other printer in the class.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
}
