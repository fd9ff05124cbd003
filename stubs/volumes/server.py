#!/usr/bin/env python3
"""Stand-in for the Google Books volumes API (GET /books/v1/volumes?q=...), for tests.

Not Google's code: it answers from catalogue.json beside this file, over TLS.
  q=isbn:N   volumes with an identifier equal to N (hyphens and spaces ignored, any case)
  any other q (URL-decoded): volumes whose title or authors hold every word of q, any case
No match gives {"kind": "books#volumes", "totalItems": 0} with no "items" key.
A missing or blank q gives 400; any other path gives 404.

Settings (argv wins over env): --host / VOLUMES_HOST (127.0.0.1), --port / VOLUMES_PORT (443),
--cert / VOLUMES_CERT, --key / VOLUMES_KEY (PEM paths, required),
--catalogue / VOLUMES_CATALOGUE (catalogue.json beside this file).
"""
import argparse
import json
import os
import re
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
WORD = re.compile(r"[^\W_]+", re.UNICODE)


def words(text):
    return [w.lower() for w in WORD.findall(text or "")]


def isbn_key(text):
    return re.sub(r"[\s-]", "", text or "").upper()


def search(catalogue, q):
    q = q.strip()
    if q.lower().startswith("isbn:"):
        wanted = isbn_key(q[5:])
        return [v for v in catalogue
                if wanted and any(isbn_key(i.get("identifier")) == wanted
                                  for i in v["volumeInfo"].get("industryIdentifiers", []))]
    wanted = words(q)
    found = []
    for v in catalogue:
        info = v["volumeInfo"]
        have = set(words(info.get("title")))
        for author in info.get("authors", []):
            have.update(words(author))
        if wanted and all(w in have for w in wanted):
            found.append(v)
    return found


def answer(catalogue, q):
    found = search(catalogue, q)
    body = {"kind": "books#volumes", "totalItems": len(found)}
    if found:
        body["items"] = [{"kind": "books#volume", "id": v["id"],
                          "volumeInfo": v["volumeInfo"], "saleInfo": v["saleInfo"]}
                         for v in found]
    return body


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    catalogue = []

    def send_json(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        parts = urlsplit(self.path)
        if parts.path.rstrip("/") != "/books/v1/volumes":
            self.send_json(404, {"error": {"code": 404, "message": "Not Found"}})
            return
        q = parse_qs(parts.query).get("q", [""])[0]
        if not q.strip():
            self.send_json(400, {"error": {"code": 400, "message": "Missing query."}})
            return
        self.send_json(200, answer(self.catalogue, q))

    def log_message(self, fmt, *args):
        sys.stderr.write("volumes: %s\n" % (fmt % args))


def main(argv=None):
    env = os.environ.get
    p = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    p.add_argument("--host", default=env("VOLUMES_HOST", "127.0.0.1"))
    p.add_argument("--port", type=int, default=int(env("VOLUMES_PORT", "443")))
    p.add_argument("--cert", default=env("VOLUMES_CERT"))
    p.add_argument("--key", default=env("VOLUMES_KEY"))
    p.add_argument("--catalogue", default=env("VOLUMES_CATALOGUE", os.path.join(HERE, "catalogue.json")))
    args = p.parse_args(argv)
    if not args.cert or not args.key:
        p.error("--cert and --key (or VOLUMES_CERT and VOLUMES_KEY) are required")

    with open(args.catalogue, encoding="utf-8") as f:
        Handler.catalogue = json.load(f)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    # The handshake runs on first read, in the request's own thread, so a stalled or refusing
    # client never blocks the accept loop.
    server.socket = context.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    sys.stderr.write("volumes: serving https://%s:%d/books/v1/volumes\n" % (args.host, args.port))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
