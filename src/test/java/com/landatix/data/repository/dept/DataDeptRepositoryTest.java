/*
 * Runs the department repository end to end against a local JDK HttpServer that answers one fixed
 * JSON list, with Retrofit, Gson and the RxJava2 call adapter pointed at it. The repository is
 * assembled from generated factories: a store factory holding the HTTP wrapper, the version cache
 * and the department cache, plus the entity mapper. The test asks for the same department twice.
 * The first call must reach the server, the second must be answered without another request, and
 * both must yield the same domain departments.
 */
package com.landatix.data.repository.dept;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.landatix.data.cache.dept.impl.DeptCacheImpl_Factory;
import com.landatix.data.cache.version.impl.VersionCacheImpl_Factory;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.dept.DeptEntityDataMapper_Factory;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.repository.dept.datasource.DeptStoreFactory_Factory;
import com.landatix.domain.entity.bean.dept.Dept;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The department repository turns the server's list into domain departments and keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataDeptRepositoryTest {

    /**
     * One envelope with code 0 and a single department carrying one label; every value checked in
     * assertDept comes from here.
     */
    private static final String ANSWER = "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":7,\"name\":\"Sunny Kindergarten\","
            + "\"city\":\"Hangzhou\",\"latitude\":30.25,\"orderNum\":2,"
            + "\"labels\":[{\"id\":3,\"name\":\"Music\",\"fontColor\":\"#ffffff\"}]}]}";

    private HttpServer server;
    /**
     * Counts hits on the handler; after the second lookup it must still be 1.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Query string of the latest request, set on the server's thread and read after blockingFirst
     * has returned.
     */
    private String query;

    @Before
    public void setUp() throws Exception {
        DBHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port; the real port is read back from getAddress when
        // the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served, so the repository's request must target it.
        server.createContext("/openapi/dept/getDeptLablesListByIds", exchange -> {
            requests.incrementAndGet();
            query = exchange.getRequestURI().getQuery();
            byte[] body = ANSWER.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sending the exact length gives the client a fixed-length body.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A zero delay releases the port at once between tests.
        server.stop(0);
    }

    @Test
    public void serverListBecomesDomainDepartmentsAndIsServedFromTheDatabaseNextTime() {
        // The base URL ends in a slash, as Retrofit requires for resolving relative endpoint
        // paths.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        DeptDataRepository repository = DeptDataRepository_Factory.newInstance(
                DeptStoreFactory_Factory.newInstance(new HttpApiWrapper(retrofit),
                        VersionCacheImpl_Factory.newInstance(), DeptCacheImpl_Factory.newInstance()),
                DeptEntityDataMapper_Factory.newInstance());

        // blockingFirst waits on this thread for the first list the repository emits.
        List<Dept> fromServer = repository.deptList(7L).blockingFirst();
        // The department id must travel as the ids query parameter.
        assertEquals("ids=7", query);
        assertDept(fromServer);

        List<Dept> fromDatabase = repository.deptList(7L).blockingFirst();
        // A request count still at 1 shows the second list was served locally rather than by the
        // server.
        assertEquals(1, requests.get());
        assertDept(fromDatabase);
    }

    /**
     * Checks every mapped field, including the nested label, so both the server path and the local
     * path are held to the same mapping.
     */
    private static void assertDept(List<Dept> depts) {
        assertEquals(1, depts.size());
        Dept dept = depts.get(0);
        assertEquals(7L, dept.getId());
        assertEquals("Sunny Kindergarten", dept.getName());
        assertEquals("Hangzhou", dept.getCity());
        assertEquals(30.25, dept.getLatitude(), 0.0);
        assertEquals(2, dept.getOrderNum());
        assertEquals(1, dept.getLabels().size());
        assertEquals("Music", dept.getLabels().get(0).getName());
        assertEquals("#ffffff", dept.getLabels().get(0).getFontColor());
    }
}
