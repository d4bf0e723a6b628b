/*
 * Each instance method first XORs a fixed constant into the private checksum and then does one of
 * the following: compares repeated wall-clock readings and prints a message, returns a new Date,
 * runs an empty ten-step loop, or throws a RuntimeException that wraps a checked Exception.
 * Because XOR commutes and undoes itself, call order never affects the checksum, and two calls to
 * methods with the same constant cancel out. The many static printHello methods print one fixed
 * line, ignore their argument, and leave the checksum alone because they have no instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public  class  ClockProbe  {

   /**
    * Begins at 0 and is changed only by `^=`. The updates are not atomic, so one instance used
    * from several threads needs outside synchronization to avoid losing XOR steps.
    */
   private  int  checksum  ;


            /**
             * The first read sets start, and each comparison then reads the clock again. The
             * result is only printed, never returned.
             */
            void  checkClock0 (){
                checksum ^= 0x1c;

                long  start  =  System.currentTimeMillis();
                // Worked case: start is 500, the second read is 500 (not less), and the third is
                // 501 (not equal), so the method prints the forward message. It reports "stood
                // still" only when the third reading still equals the first.
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

   /**
    * Takes args without reading them, so null is accepted. Prints the same line on every call.
    */
   public static void printHello1(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Worked example: checkClock0 then sampleDate2 on a new instance gives 0x1c ^ 0x5a =
             * 0x46. The returned Date holds the time at construction and is a new object on every
             * call.
             */
            Date  sampleDate2 (){
                checksum ^= 0x5a;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * Always exits by throwing. No call path returns normally.
             */
            void  raiseFailure3 (){
                checksum ^= 0x5b;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    // The checked Exception becomes the cause of the unchecked RuntimeException,
                    // which is why no throws clause is needed. The checksum update above has
                    // already happened by this point.
                    throw  new  RuntimeException (ex);
                }
            }

   public static void printHello4(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Same steps as sampleDate2 with a different constant. The caller owns the mutable
             * Date it receives.
             */
            Date  sampleDate5 (){
                checksum ^= 0x2f;

                Date  d  =  new  Date();
                return  d;
            }

   public static void printHello7(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Another always-throwing method. Its checksum update is kept even though the call
             * fails.
             */
            void  raiseFailure8 (){
                checksum ^= 0x60;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            /**
             * sampleDate28 uses the same constant, so one call to each leaves the checksum
             * unchanged.
             */
            Date  sampleDate9 (){
                checksum ^= 0x47;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * checkClock18 shares this constant, so these two methods cancel each other despite
             * doing different work.
             */
            Date  sampleDate10 (){
                checksum ^= 0x5c;

                Date  d  =  new  Date();
                return  d;
            }

            /**
             * The loop body is empty and i stays local to the loop. The only lasting effect is the
             * checksum change.
             */
            void  idleLoop11 (){
                checksum ^= 0x3e;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

   public static void printHello12(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Follows the same throw-and-wrap pattern as raiseFailure3, so callers must expect a
             * RuntimeException every time.
             */
            void  raiseFailure13 (){
                checksum ^= 0x29;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }

   public static void printHello14(String[] args) {
       System.out.println("Hello");
   }

            void  idleLoop15 (){
                checksum ^= 0x22;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * Follows the same three-reading comparison as checkClock0. Only the second and third
             * readings are compared against start, never against each other.
             */
            void  checkClock16 (){
                checksum ^= 0x20;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  raiseFailure17 (){
                checksum ^= 0x34;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            /**
             * Uses the same clock comparison as the other checkClock methods. Which message it
             * prints depends on timing, so the output of repeated calls can vary.
             */
            void  checkClock18 (){
                checksum ^= 0x5c;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock19 (){
                checksum ^= 0x4e;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

            /**
             * Runs the ten-step empty loop after its own checksum update.
             */
            void  idleLoop6 (){
                checksum ^= 0x48;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * Throws every time. A caller using getCause() gets the inner exception with the
             * message "Failed".
             */
            void  raiseFailure20 (){
                checksum ^= 0x12;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }

   public static void printHello21(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Each call creates and returns a new Date with no shared state except the checksum.
             */
            Date  sampleDate22 (){
                checksum ^= 0x56;

                Date  d  =  new  Date();
                return  d;
            }

   public static void printHello23(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello24(String[] args) {
       System.out.println("Hello");
   }


            /**
             * Same pattern as the other sampling methods. Calling it twice in a row leaves the
             * checksum as it was before.
             */
            Date  sampleDate25 (){
                checksum ^= 0x14;

                Date  d  =  new  Date();
                return  d;
            }

   public static void printHello26(String[] args) {
       System.out.println("Hello");
   }


            /**
             * The clock is read a second time for the less-than test and a third time, only when
             * needed, for the equality test.
             */
            void  checkClock27 (){
                checksum ^= 0x23;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                   System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                   System.out.println ("Time stood still!");
           else
               System.out.println ("Ok, time still moving forward");
            }


            Date  sampleDate28 (){
                checksum ^= 0x47;

                Date  d  =  new  Date();
                return  d;
            }

            /**
             * checkClock29 uses the same constant, so calling one of each makes no net change to
             * the checksum.
             */
            void  idleLoop32 (){
                checksum ^= 0x15;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            void  checkClock29 (){
                checksum ^= 0x15;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * sampleDate31 shares this constant. The two updates cancel even though this method
             * throws and that one returns.
             */
            void  raiseFailure30 (){
                checksum ^= 0x52;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            Date  sampleDate31 (){
                checksum ^= 0x52;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * Performs the same comparison as checkClock0. With a wall clock that is stepped back,
             * the first message becomes possible.
             */
            void  checkClock33 (){
                checksum ^= 0x3e;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

   public static void printHello34(String[] args) {
       System.out.println("Hello");
   }


            /**
             * raiseFailure3 uses the same constant. One call to each restores the checksum while
             * both still throw.
             */
            void  raiseFailure35 (){
                checksum ^= 0x5b;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            /**
             * Applies its constant, then runs the shared three-reading clock check.
             */
            void  checkClock36 (){
                checksum ^= 0x2c;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            /**
             * Differs from the other clock checks only in its constant.
             */
            void  checkClock37 (){
                checksum ^= 0x55;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
      System.out.println ("Ok, time still moving forward");
            }


            /**
             * The last clock check in the class. Like the others, it reports its result only
             * through standard output.
             */
            void  checkClock38 (){
                checksum ^= 0x29;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }

   /**
    * Like every printHello, it leaves the argument unread and prints the fixed line.
    */
   public static void printHello39(String[] args) {
       System.out.println("Hello");
   }
    }
