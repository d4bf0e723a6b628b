package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ExampleUtils {
    private int state;

    void checkTime() {
        state ^= 'O';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime2() {
        state ^= 'S';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= '\u0013';
        return new Date();
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= ':';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        state ^= '6';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        state ^= '\u0004';
        return new Date();
    }

    void checkTime3() {
        state ^= '\u0010';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 'O';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= '$';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        state ^= 'J';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        state ^= ';';
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= '\u0013';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        state ^= 'S';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        state ^= '/';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkTime4() {
        state ^= '\u0017';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime5() {
        state ^= '\u0007';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        state ^= 'A';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        state ^= '\u000f';
        return new Date();
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= '2';
        return new Date();
    }

    void throwFailure10() {
        state ^= 'X';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure11() {
        state ^= '\u001b';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        state ^= '^';
        return new Date();
    }

    void checkTime6() {
        state ^= '3';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() {
        state ^= 'M';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        state ^= '*';
        return new Date();
    }

    void throwFailure13() {
        state ^= '\u001f';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure14() {
        state ^= '#';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        state ^= '\f';
        return new Date();
    }

    void throwFailure15() {
        state ^= '\u0018';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void emptyLoop() {
        state ^= '1';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop2() {
        state ^= '\u001e';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop3() {
        state ^= '\b';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop4() {
        state ^= '4';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop5() {
        state ^= 'D';
        for (int a = 0; a < 10; a++)
        {
        }
    }

}
