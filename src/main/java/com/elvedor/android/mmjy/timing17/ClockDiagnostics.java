/*
 * Gathers stand-alone clock and error helpers with the same shape as ClockChecks: Date factories,
 * three-way clock-order printers, always-throwing wrappers and empty loops, along with static
 * methods that print "Hello". Each instance method XORs a fixed constant into mutationMaskC before
 * its action, and that field is the only state they share. The methods do not call one another, so
 * no order is required and a new instance can be used at once.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockDiagnostics {
  
    /**
     * Changes only through XOR, so calls whose constants cancel restore it: from 0, currentDateW
     * (^4), currentDateY (^3) and checkClockOrderO (^7) end back at 0, since 4^3 = 7. Every
     * constant is below 128, so the value stays within 0..127.
     */
    private int mutationMaskC;

  /**
   * Each call creates a separate Date, so two results compare equal only if both fall within the
   * same millisecond.
   */
  Date currentDateQ() { mutationMaskC ^= 56; return new Date(); }
  /**
   * The mask is toggled with 65 before the throw, and the change stays even though the method
   * exits through the RuntimeException.
   */
  void throwWrappedFailureW() { mutationMaskC ^= 65; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateR() { mutationMaskC ^= 87; return new Date(); }
  /**
   * Static and independent of any instance; it prints "Hello" whatever args holds.
   */
  public static void printHelloN(String[] args){ System.out.println("Hello"); } 
  Date currentDateS() { mutationMaskC ^= 70; return new Date(); }
  public static void printHelloO(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureX() { mutationMaskC ^= 46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateT() { mutationMaskC ^= 85; return new Date(); }
  /**
   * The clock is read again for each comparison, so a tick between the < and == reads skips "Time
   * stood still!". For example, before = 200 with readings 200 and then 201 prints the "moving
   * forward" line.
   */
  void checkClockOrderN() { mutationMaskC ^= 35; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateU() { mutationMaskC ^= 44; return new Date(); }
  Date currentDateV() { mutationMaskC ^= 83; return new Date(); }
  public static void printHelloP(String[] args){ System.out.println("Hello"); } 
  Date currentDateW() { mutationMaskC ^= 4; return new Date(); }
  void checkClockOrderO() { mutationMaskC ^= 7; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateX() { mutationMaskC ^= 67; return new Date(); }
  void throwWrappedFailureY() { mutationMaskC ^= 53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void checkClockOrderP() { mutationMaskC ^= 51; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  public static void printHelloQ(String[] args){ System.out.println("Hello"); } 
  Date currentDateY() { mutationMaskC ^= 3; return new Date(); }
  Date currentDateZ() { mutationMaskC ^= 11; return new Date(); }
  void throwWrappedFailureZ() { mutationMaskC ^= 17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloR(String[] args){ System.out.println("Hello"); } 
  Date currentDateAa() { mutationMaskC ^= 82; return new Date(); }
  public static void printHelloS(String[] args){ System.out.println("Hello"); } 
  void checkClockOrderQ() { mutationMaskC ^= 53; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateAb() { mutationMaskC ^= 31; return new Date(); }
  void checkClockOrderR() { mutationMaskC ^= 14; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  public static void printHelloT(String[] args){ System.out.println("Hello"); } 
  public static void printHelloU(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureAa() { mutationMaskC ^= 45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  /**
   * spinIdleQ and currentDateZ both XOR 11, so calling one after the other leaves the mask
   * unchanged.
   */
  void spinIdleQ() { mutationMaskC ^= 11; for(int i = 0; i < 10; i++) {}}
  void spinIdleR() { mutationMaskC ^= 74; for(int i = 0; i < 10; i++) {}}
  void spinIdleS() { mutationMaskC ^= 50; for(int i = 0; i < 10; i++) {}}
  void spinIdleT() { mutationMaskC ^= 85; for(int i = 0; i < 10; i++) {}}
  void spinIdleU() { mutationMaskC ^= 79; for(int i = 0; i < 10; i++) {}}
  void spinIdleV() { mutationMaskC ^= 89; for(int i = 0; i < 10; i++) {}}
  void spinIdleW() { mutationMaskC ^= 31; for(int i = 0; i < 10; i++) {}}
  void spinIdleX() { mutationMaskC ^= 32; for(int i = 0; i < 10; i++) {}}
  void spinIdleY() { mutationMaskC ^= 17; for(int i = 0; i < 10; i++) {}}
  /**
   * The ten empty iterations do nothing observable; only the mask toggle with 42 persists after
   * the call.
   */
  void spinIdleZ() { mutationMaskC ^= 42; for(int i = 0; i < 10; i++) {}}
}
