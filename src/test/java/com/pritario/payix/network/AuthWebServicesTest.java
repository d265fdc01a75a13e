/*
 * Calls the server through the app's own service interface and checks what comes back. A fresh
 * AppDriver before each test resets the server state and the local store. execute() runs each call
 * on the test thread, so no looper pumping is needed.
 */
package com.pritario.payix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritario.payix.BuildConfig;
import com.pritario.payix.AppDriver;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.network.request.auth.MakePaymentRequest;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.MakePaymentResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.server.PayixServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * The app's own network layer (RequestController with its header interceptor, the response
 * classes, ErrorUtils) against the lender's server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthWebServicesTest {

    private static PayixServer server;

    @Before
    public void startServer() {
        // The driver is made only for its reset and its server; its screens are not used.
        server = new AppDriver().server();
    }

    private static AuthWebServices service() {
        return RequestController.getInstance().createService(AuthWebServices.class, true);
    }

    @Test
    public void theLinkedLoansArriveParsed() throws IOException {
        // This fails if BuildConfig was read before TestServer set the address.
        assertEquals(server.baseUrl(), BuildConfig.BASE_URL);

        LoanDetailResponse response = service().getLoans().execute().body();

        assertEquals(1, response.getStatus());
        assertEquals(200, response.getStatusCode());
        List<LoanDetail> loans = response.getResult().getLoans();
        assertEquals(2, loans.size());
        assertEquals("PX-100245", loans.get(0).getLoanNo());
        assertEquals("Civic", loans.get(0).getLoanCollateral().getCollatModel());
        // The borrower is reached through the nested loan, not through LoanDetail's own borrower.
        assertEquals("Jordan", loans.get(0).getLoan().getBorrower().getFirstName());
        assertTrue(loans.get(0).isHasScheduled());
        assertEquals("PX-100318", loans.get(1).getLoanNo());
        // daysPastDue is a boxed Integer, hence the Integer.valueOf in the comparison.
        assertEquals(Integer.valueOf(9), loans.get(1).getDaysPastDue());
        assertEquals(2, loans.get(1).getHasRecurring());
    }

    @Test
    public void aPaymentWithoutAnAmountIsRefusedWithTheServersMessage() throws IOException {
        // The receipt count is taken before the call, to show that a refused payment adds none.
        int receipts = server.state().receipts().size();
        MakePaymentRequest request = new MakePaymentRequest();
        request.setId(1);
        request.setPaymentType("1");
        // No amount is set, and the server refuses the payment for that.
        request.setLoanId(1);

        Response<MakePaymentResult> response = service().makePayment(request).execute();

        assertEquals(422, response.code());
        // body() is null for a 422 answer, so ErrorUtils reads the error body instead.
        BaseResponse error = ErrorUtils.parseError(response);
        assertEquals(0, error.getStatus());
        assertEquals("The amount field is required.", error.getMessage());
        assertEquals(receipts, server.state().receipts().size());
    }
}
