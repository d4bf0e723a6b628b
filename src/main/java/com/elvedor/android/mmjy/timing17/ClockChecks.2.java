/*
 * Holds a set of independent helpers that read the wall clock, make Date objects, throw wrapped
 * exceptions or loop idly, with a few static methods that print "Hello". Every instance method
 * first XORs a fixed constant into the private mutationMaskB, which is the only state the methods
 * share. No helper calls another, so they can run in any order, and there is no constructor or
 * setup step.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockChecks {
  
    /**
     * Starts at 0 for each new instance and changes only through XOR, so any sequence of calls can
     * be undone by repeating it; for example currentDateG (^54) run twice brings 0 back to 0.
     * Every constant used is below 128, so the value stays in 0..127.
     */
    private int mutationMaskB;

  /**
   * Static and takes no part in the mask; it prints one line and ignores args.
   */
  public static void printHelloG(String[] args){ System.out.println("Hello"); } 
  /**
   * Returns a new Date for the current moment on each call, after toggling the mask with 54.
   */
  Date currentDateG() { mutationMaskB ^= 54; return new Date(); }
  /**
   * The RuntimeException always carries the original "Failed" Exception as its cause, so
   * getCause() gives back that checked exception. The method never completes normally.
   */
  void throwWrappedFailureK() { mutationMaskB ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void throwWrappedFailureM() { mutationMaskB ^= 1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateH() { mutationMaskB ^= 15; return new Date(); }
  Date currentDateI() { mutationMaskB ^= 79; return new Date(); }
  void throwWrappedFailureN() { mutationMaskB ^= 96; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateJ() { mutationMaskB ^= 53; return new Date(); }
  /**
   * Because the < and == branches each take a fresh reading, the branch chosen depends on when the
   * clock ticks. With before = 5000 and later readings 5000 then 5000, it prints "Time stood
   * still!"; with 5000 then 5001 it prints "Ok, time still moving forward".
   */
  void checkClockOrderJ() { mutationMaskB ^= 70; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateK() { mutationMaskB ^= 25; return new Date(); }
  void throwWrappedFailureO() { mutationMaskB ^= 20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateL() { mutationMaskB ^= 17; return new Date(); }
  void throwWrappedFailureP() { mutationMaskB ^= 10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloH(String[] args){ System.out.println("Hello"); } 
  Date currentDateM() { mutationMaskB ^= 63; return new Date(); }
  void throwWrappedFailureQ() { mutationMaskB ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void throwWrappedFailureR() { mutationMaskB ^= 11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloI(String[] args){ System.out.println("Hello"); } 
  /**
   * The < branch is reached only if the system wall clock is moved back between two reads, because
   * currentTimeMillis can jump when the device time is set.
   */
  void checkClockOrderK() { mutationMaskB ^= 52; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void checkClockOrderL() { mutationMaskB ^= 96; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  public static void printHelloJ(String[] args){ System.out.println("Hello"); } 
  void checkClockOrderM() { mutationMaskB ^= 46; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void throwWrappedFailureS() { mutationMaskB ^= 80; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloK(String[] args){ System.out.println("Hello"); } 
  public static void printHelloL(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureT() { mutationMaskB ^= 23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void throwWrappedFailureU() { mutationMaskB ^= 94; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateN() { mutationMaskB ^= 49; return new Date(); }
  Date currentDateO() { mutationMaskB ^= 59; return new Date(); }
  void throwWrappedFailureV() { mutationMaskB ^= 69; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateP() { mutationMaskB ^= 71; return new Date(); }
  public static void printHelloM(String[] args){ System.out.println("Hello"); } 
  /**
   * The empty ten-step loop leaves no trace; after ^67 on a fresh instance the mask is 67.
   */
  void spinIdleI() { mutationMaskB ^= 67; for(int i = 0; i < 10; i++) {}}
  void spinIdleJ() { mutationMaskB ^= 64; for(int i = 0; i < 10; i++) {}}
  void spinIdleK() { mutationMaskB ^= 58; for(int i = 0; i < 10; i++) {}}
  void spinIdleL() { mutationMaskB ^= 95; for(int i = 0; i < 10; i++) {}}
  void spinIdleM() { mutationMaskB ^= 80; for(int i = 0; i < 10; i++) {}}
  void spinIdleN() { mutationMaskB ^= 20; for(int i = 0; i < 10; i++) {}}
  void spinIdleO() { mutationMaskB ^= 60; for(int i = 0; i < 10; i++) {}}
  /**
   * ^77 is the last toggle in the class; applying spinIdleM (^80) and spinIdleN (^20) as well
   * gives 77^80^20 = 9.
   */
  void spinIdleP() { mutationMaskB ^= 77; for(int i = 0; i < 10; i++) {}}
}
